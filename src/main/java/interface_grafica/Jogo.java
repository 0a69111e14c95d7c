/*
 * Shows a card-game board as a Swing panel: five table cells in a column, a 3x3 grid of the
 * player's cells, a 3x3 grid of the opponent's cells, a score label, a status label and a hidden
 * card picker. Every click is passed to the Controle object, which decides whether a move is valid
 * and supplies image resource paths; the panel itself only swaps icons, texts and enabled states.
 * A normal move has two clicks: a table cell is clicked, which records its index on the controller
 * and locks the other table cells through the mesa flag, and then a player cell is clicked, which
 * asks the controller to place the card and refreshes the table icons on success. Opponent cells
 * are clickable only after alternaTabela(true), and the picker only after mostraSelecao(true);
 * each of these hands control back to the player grid once used.
 */
package interface_grafica;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import selmelix.Controle;

public class Jogo extends JPanel
{
    /**
     * Receives every click and supplies every card image path; the constructor and all handlers
     * dereference it, so it must not be null.
     */
    private Controle contr;
    /**
     * True while no table cell is selected. A table handler sets it false when it selects a cell
     * and true when it deselects, and a successful placement on a player cell sets it back to
     * true.
     */
    protected boolean mesa = true;
    /**
     * Each of the three lists is filled in the constructor in a fixed order, and a button's
     * position in its list is the index sent to the controller. The grids are row-major, so index
     * i is row i / 3, column i % 3; for example, index 5 is row 1, column 2.
     */
    protected List <JButton> cartasAdversario = new ArrayList <JButton>();
    protected List <JButton> cartasJogador = new ArrayList <JButton>();
    protected List <JButton> cartasMesa = new ArrayList <JButton>();
    /**
     * Holds the icon jButton1 had before any card image was loaded; initComponents sets no icon on
     * it, so restoring this value with setIcon leaves a cell without a card image.
     */
    private Icon padrao;

    /**
     * initComponents must run first, because the buttons it creates are the ones put into the
     * lists, and padrao must be read before atualizaMonte ever puts a card image on jButton1.
     */
    public Jogo(Controle contr)
    {

        this.contr = contr;
        initComponents();
        limpaTextoLabel2();
        cartasMesa.add(jButton1);
        cartasMesa.add(jButton2);
        cartasMesa.add(jButton3);
        cartasMesa.add(jButton4);
        cartasMesa.add(jButton5);
        cartasJogador.add(jButton6);
        cartasJogador.add(jButton7);
        cartasJogador.add(jButton8);
        cartasJogador.add(jButton9);
        cartasJogador.add(jButton10);
        cartasJogador.add(jButton11);
        cartasJogador.add(jButton12);
        cartasJogador.add(jButton13);
        cartasJogador.add(jButton14);
        cartasAdversario.add(jButton15);
        cartasAdversario.add(jButton16);
        cartasAdversario.add(jButton17);
        cartasAdversario.add(jButton18);
        cartasAdversario.add(jButton19);
        cartasAdversario.add(jButton20);
        cartasAdversario.add(jButton21);
        cartasAdversario.add(jButton22);
        cartasAdversario.add(jButton23);
         // Clears the placeholder texts so only icons show; the loop bounds 5 and 9 match the
         // number of buttons added to each list just above.
         for(int i = 0; i < 5; i++)
             cartasMesa.get(i).setText("");
         for(int i = 0; i < 9; i++)
             cartasJogador.get(i).setText("");
         for(int i = 0; i < 9; i++)
             cartasAdversario.get(i).setText("");
         // Start state: player grid enabled, opponent grid disabled.
         alternaTabela(false);
         // Read here, after initComponents and before any icon is loaded, so it keeps the blank
         // state.
         padrao = jButton1.getIcon();
         // The card picker stays hidden until mostraSelecao(true) is called.
         jComboBox1.setVisible(false);
    }
    
    /**
     * Shown when the controller rejects a placement on a player cell.
     */
    public void invalido()
    {
        jLabel2.setText("Jogada inv\u00e1lida, selecione uma posi\u00e7\u00e3o livre");
    }
    
    /**
     * Reloads all five table cells from the controller, one resource path per slot index 0 to 4.
     * Each path must name a classpath resource, because getResource returns null for a missing
     * one.
     */
    public void atualizaMonte()
    {
        for(int i = 0; i < 5; i++)
        {
            ImageIcon link = new ImageIcon(getClass().getResource(this.contr.verificarCartaMonte(i)));
            cartasMesa.get(i).setIcon(link);
            // Setting the disabled icon too keeps the card image visible while the table handlers
            // have the cell disabled.
            cartasMesa.get(i).setDisabledIcon(link);
        }
    }
    
    public void limpaTextoLabel2()
    {
        jLabel2.setText("");
    }
    
    public void valido()
    {
        jLabel2.setText("Jogada realizada");
    }
    
    /**
     * With true, the opponent grid is enabled and the player grid disabled; with false, the
     * reverse. After this call the two grids are never enabled at the same time.
     */
    public void alternaTabela(boolean alterna)
    {
        for(int i = 0;i < 9;i++)
        {
            cartasAdversario.get(i).setEnabled(alterna);
        }
        for(int i = 0;i < 9;i++)
        {
            cartasJogador.get(i).setEnabled(!alterna);
        }
    }

    /**
     * Creates every component and places it at fixed pixel positions in an AbsoluteLayout. Each
     * button gets its own listener that forwards to a handler of the same number, and each card
     * cell is 41 by 61 pixels.
     */
    private void initComponents()
    {
        jLabel1 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jButton6 = new JButton();
        jButton7 = new JButton();
        jButton8 = new JButton();
        jButton9 = new JButton();
        jButton12 = new JButton();
        jButton10 = new JButton();
        jButton11 = new JButton();
        jButton13 = new JButton();
        jButton14 = new JButton();
        jLabel2 = new JLabel();
        jButton15 = new JButton();
        jButton16 = new JButton();
        jButton17 = new JButton();
        jButton18 = new JButton();
        jButton19 = new JButton();
        jButton20 = new JButton();
        jButton21 = new JButton();
        jButton22 = new JButton();
        jButton23 = new JButton();
        jComboBox1 = new JComboBox<>();

        setLayout(new AbsoluteLayout());

        jLabel1.setText("jogo");
        // A size of -1 lets the layout use the label's preferred size; the text is later replaced
        // by the score.
        add(jLabel1, new AbsoluteConstraints(60, 20, -1, -1));

        jButton1.setFocusPainted(false);
        // Zero margins let the card image fill the whole 41 by 61 button.
        jButton1.setMargin(new Insets(0, 0, 0, 0));
        jButton1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        // Table column at x 270, from y 10 down to y 290 in steps of 70.
        add(jButton1, new AbsoluteConstraints(270, 10, 41, 61));

        jButton2.setMargin(new Insets(0, 0, 0, 0));
        jButton2.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });
        add(jButton2, new AbsoluteConstraints(270, 80, 41, 61));

        jButton3.setMargin(new Insets(0, 0, 0, 0));
        jButton3.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton3ActionPerformed(evt);
            }
        });
        add(jButton3, new AbsoluteConstraints(270, 150, 41, 61));

        jButton4.setText("jButton4");
        jButton4.setMargin(new Insets(0, 0, 0, 0));
        jButton4.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton4ActionPerformed(evt);
            }
        });
        add(jButton4, new AbsoluteConstraints(270, 220, 41, 61));

        jButton5.setText("jButton5");
        jButton5.setMargin(new Insets(0, 0, 0, 0));
        jButton5.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton5ActionPerformed(evt);
            }
        });
        add(jButton5, new AbsoluteConstraints(270, 290, 41, 61));

        jButton6.setText("jButton6");
        jButton6.setMargin(new Insets(0, 0, 0, 0));
        jButton6.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton6ActionPerformed(evt);
            }
        });
        // Player grid columns are at x 50, 110 and 170, rows at y 60, 130 and 200.
        add(jButton6, new AbsoluteConstraints(50, 60, 41, 61));

        jButton7.setText("jButton7");
        jButton7.setMargin(new Insets(0, 0, 0, 0));
        jButton7.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton7ActionPerformed(evt);
            }
        });
        add(jButton7, new AbsoluteConstraints(110, 60, 41, 61));

        jButton8.setText("jButton8");
        jButton8.setMargin(new Insets(0, 0, 0, 0));
        jButton8.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton8ActionPerformed(evt);
            }
        });
        add(jButton8, new AbsoluteConstraints(170, 60, 41, 61));

        jButton9.setText("jButton9");
        jButton9.setMargin(new Insets(0, 0, 0, 0));
        jButton9.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton9ActionPerformed(evt);
            }
        });
        add(jButton9, new AbsoluteConstraints(50, 130, 41, 61));

        jButton12.setText("jButton10");
        jButton12.setMargin(new Insets(0, 0, 0, 0));
        // The 73 by 23 sizes set on jButton10 through jButton14 have no effect on placement,
        // because the explicit 41 by 61 in AbsoluteConstraints is used instead of the preferred
        // size.
        jButton12.setMaximumSize(new Dimension(73, 23));
        jButton12.setMinimumSize(new Dimension(73, 23));
        jButton12.setPreferredSize(new Dimension(73, 23));
        jButton12.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton12ActionPerformed(evt);
            }
        });
        add(jButton12, new AbsoluteConstraints(50, 200, 41, 61));

        jButton10.setText("jButton11");
        jButton10.setMargin(new Insets(0, 0, 0, 0));
        jButton10.setMaximumSize(new Dimension(73, 23));
        jButton10.setMinimumSize(new Dimension(73, 23));
        jButton10.setPreferredSize(new Dimension(73, 23));
        jButton10.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton10ActionPerformed(evt);
            }
        });
        add(jButton10, new AbsoluteConstraints(110, 130, 41, 61));

        jButton11.setText("jButton12");
        jButton11.setMargin(new Insets(0, 0, 0, 0));
        jButton11.setMaximumSize(new Dimension(73, 23));
        jButton11.setMinimumSize(new Dimension(73, 23));
        jButton11.setPreferredSize(new Dimension(73, 23));
        jButton11.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton11ActionPerformed(evt);
            }
        });
        add(jButton11, new AbsoluteConstraints(170, 130, 41, 61));

        jButton13.setText("jButton13");
        jButton13.setMargin(new Insets(0, 0, 0, 0));
        jButton13.setMaximumSize(new Dimension(73, 23));
        jButton13.setMinimumSize(new Dimension(73, 23));
        jButton13.setPreferredSize(new Dimension(73, 23));
        jButton13.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton13ActionPerformed(evt);
            }
        });
        add(jButton13, new AbsoluteConstraints(110, 200, 41, 61));

        jButton14.setText("jButton14");
        jButton14.setMargin(new Insets(0, 0, 0, 0));
        jButton14.setMaximumSize(new Dimension(73, 23));
        jButton14.setMinimumSize(new Dimension(73, 23));
        jButton14.setPreferredSize(new Dimension(73, 23));
        jButton14.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton14ActionPerformed(evt);
            }
        });
        add(jButton14, new AbsoluteConstraints(170, 200, 41, 61));

        jLabel2.setText("jLabel2");
        // Status line across the bottom, 530 pixels wide, written by valido, invalido and the
        // table handlers.
        add(jLabel2, new AbsoluteConstraints(10, 370, 530, -1));

        jButton15.setText("jButton15");
        jButton15.setMargin(new Insets(0, 0, 0, 0));
        jButton15.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton15ActionPerformed(evt);
            }
        });
        // Opponent grid columns are at x 370, 430 and 490, rows at y 60, 140 and 210.
        add(jButton15, new AbsoluteConstraints(370, 60, 41, 61));

        jButton16.setText("jButton16");
        jButton16.setMargin(new Insets(0, 0, 0, 0));
        jButton16.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton16ActionPerformed(evt);
            }
        });
        add(jButton16, new AbsoluteConstraints(430, 60, 41, 61));

        jButton17.setText("jButton17");
        jButton17.setMargin(new Insets(0, 0, 0, 0));
        jButton17.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton17ActionPerformed(evt);
            }
        });
        add(jButton17, new AbsoluteConstraints(490, 60, 41, 61));

        jButton18.setText("jButton18");
        jButton18.setMargin(new Insets(0, 0, 0, 0));
        jButton18.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton18ActionPerformed(evt);
            }
        });
        add(jButton18, new AbsoluteConstraints(370, 140, 41, 61));

        jButton19.setText("jButton19");
        jButton19.setMargin(new Insets(0, 0, 0, 0));
        jButton19.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton19ActionPerformed(evt);
            }
        });
        add(jButton19, new AbsoluteConstraints(430, 140, 41, 61));

        jButton20.setText("jButton20");
        jButton20.setMargin(new Insets(0, 0, 0, 0));
        jButton20.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton20ActionPerformed(evt);
            }
        });
        add(jButton20, new AbsoluteConstraints(490, 140, 41, 61));

        jButton21.setText("jButton21");
        jButton21.setMargin(new Insets(0, 0, 0, 0));
        jButton21.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton21ActionPerformed(evt);
            }
        });
        add(jButton21, new AbsoluteConstraints(370, 210, 41, 61));

        jButton22.setText("jButton22");
        jButton22.setMargin(new Insets(0, 0, 0, 0));
        jButton22.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton22ActionPerformed(evt);
            }
        });
        add(jButton22, new AbsoluteConstraints(430, 210, 41, 61));

        jButton23.setText("jButton23");
        jButton23.setMargin(new Insets(0, 0, 0, 0));
        jButton23.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton23ActionPerformed(evt);
            }
        });
        add(jButton23, new AbsoluteConstraints(490, 210, 41, 61));

        // There are 52 entries: the thirteen ranks A to K for each of four suits, in the order
        // coracao, espada, ouro, paus. The selected index is what reaches setCoringa, so this
        // order is the contract with the controller; for example, "Jespada" is 13 + 10 = 23.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Acoracao", "2coracao", "3coracao", "4coracao", "5coracao", "6coracao", "7coracao", "8coracao", "9coracao", "10coracao", "Jcoracao", "Qcoracao", "Kcoracao", "Aespada", "2espada", "3espada", "4espada", "5espada", "6espada", "7espada", "8espada", "9espada", "10espada", "Jespada", "Qespada", "Kespada", "Aouro", "2ouro", "3ouro", "4ouro", "5ouro", "6ouro", "7ouro", "8ouro", "9ouro", "10ouro", "Jouro", "Qouro", "Kouro", "Apaus", "2paus", "3paus", "4paus", "5paus", "6paus", "7paus", "8paus", "9paus", "10paus", "Jpaus", "Qpaus", "Kpaus"}));
        jComboBox1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jComboBox1ActionPerformed(evt);
            }
        });
        add(jComboBox1, new AbsoluteConstraints(150, 300, -1, -1));
    }

    /**
     * Toggles the selection of table cell 0. The first click stores index 0 on the controller and
     * disables the other four table cells. A click while a cell is selected (mesa false) sends -1
     * and re-enables them.
     */
    private void jButton1ActionPerformed(ActionEvent evt) 
    {
        // Any earlier status message is cleared on each table click.
        jLabel2.setText("");
        // All five table handlers test jButton1 here, not their own button. After another table
        // cell has been selected, jButton1 is disabled, so the second click on that cell falls
        // into the else branch and deselects it.
        if(jButton1.isEnabled() && mesa)
        {
            contr.setCartaSelecionada(0);
            jButton2.setEnabled(false);
            jButton3.setEnabled(false);
            jButton4.setEnabled(false);
            jButton5.setEnabled(false);
            mesa = false;
        }
        else
        {
            contr.setCartaSelecionada(-1);
            jButton2.setEnabled(true);
            jButton3.setEnabled(true);
            jButton4.setEnabled(true);
            jButton5.setEnabled(true);
            mesa = true;
        }
    }
    
    /**
     * Same toggle as cell 0, for table index 1. Selecting it disables jButton1, which is what
     * sends its next click to the deselect branch.
     */
    private void jButton2ActionPerformed(ActionEvent evt)
    {
        jLabel2.setText("");
        if(jButton1.isEnabled() && mesa)
        {
            contr.setCartaSelecionada(1);
            jButton1.setEnabled(false);
            jButton3.setEnabled(false);
            jButton4.setEnabled(false);
            jButton5.setEnabled(false);
            mesa = false;
        }
        else
        {
            contr.setCartaSelecionada(-1);
            jButton1.setEnabled(true);
            jButton3.setEnabled(true);
            jButton4.setEnabled(true);
            jButton5.setEnabled(true);
            mesa = true;
        }
    }
    
    /**
     * Same toggle for table index 2.
     */
    private void jButton3ActionPerformed(ActionEvent evt)
    {
        jLabel2.setText("");
        if(jButton1.isEnabled() && mesa)
        {
            contr.setCartaSelecionada(2);
            jButton1.setEnabled(false);
            jButton2.setEnabled(false);
            jButton4.setEnabled(false);
            jButton5.setEnabled(false);
            mesa = false;
        }
        else
        {
            contr.setCartaSelecionada(-1);
            jButton1.setEnabled(true);
            jButton2.setEnabled(true);
            jButton4.setEnabled(true);
            jButton5.setEnabled(true);
            mesa = true;
        }
    }
    
    /**
     * Same toggle for table index 3.
     */
    private void jButton4ActionPerformed(ActionEvent evt)
    {
        jLabel2.setText("");
        if(jButton1.isEnabled() && mesa)
        {
            contr.setCartaSelecionada(3);
            jButton1.setEnabled(false);
            jButton3.setEnabled(false);
            jButton2.setEnabled(false);
            jButton5.setEnabled(false);
            mesa = false;
        }
        else
        {
            contr.setCartaSelecionada(-1);
            jButton1.setEnabled(true);
            jButton3.setEnabled(true);
            jButton2.setEnabled(true);
            jButton5.setEnabled(true);
            mesa = true;
        }
    }
    
    /**
     * Same toggle for table index 4.
     */
    private void jButton5ActionPerformed(ActionEvent evt)
    {
        jLabel2.setText("");
        if(jButton1.isEnabled() && mesa)
        {
            contr.setCartaSelecionada(4);
            jButton1.setEnabled(false);
            jButton3.setEnabled(false);
            jButton4.setEnabled(false);
            jButton2.setEnabled(false);
            mesa = false;
        }
        else
        {
            contr.setCartaSelecionada(-1);
            jButton1.setEnabled(true);
            jButton3.setEnabled(true);
            jButton4.setEnabled(true);
            jButton2.setEnabled(true);
            mesa = true;
        }
    }
    
    /**
     * Asks the controller to place the selected card on player cell 0. On success, the cell is
     * disabled so it cannot be played again, the table images are reloaded, and the cell shows the
     * controller's current hand card even while disabled. getCartaMao is read only after the
     * controller call has returned true.
     */
    private void jButton6ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(0))
        {
            valido();
            jButton6.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton6.setIcon(link1);
            jButton6.setDisabledIcon(link1);
            // Only the flag is reset here. The enabled state of the table cells is changed by vez,
            // which atualizaAdversario and atualizaAdversarioLarapio call, or by the table
            // handlers themselves.
            mesa = true;
        }
        else
        {
            // The cell stays enabled, so the player can try another cell.
            invalido();
        }
    }
    
    /**
     * Same as cell 0, for player index 1 (row 0, column 1).
     */
    private void jButton7ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(1))
        {
            valido();
            jButton7.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton7.setIcon(link1);
            jButton7.setDisabledIcon(link1);
            mesa = true;
        }
        else
        {
            invalido();
        }
    }
    
    /**
     * Same as cell 0, for player index 2 (row 0, column 2).
     */
    private void jButton8ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(2))
        {
            valido();
            jButton8.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton8.setIcon(link1);
            jButton8.setDisabledIcon(link1);
            mesa = true;
        }
        else
        {
            invalido();
        }
    }
    
    /**
     * Same as cell 0, for player index 3 (row 1, column 0).
     */
    private void jButton9ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(3))
        {
            valido();
            jButton9.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton9.setIcon(link1);
            jButton9.setDisabledIcon(link1);
            mesa = true;
        }
        else
        {
            invalido();
        }
    }
    
    /**
     * Same as cell 0, for player index 4 (row 1, column 1), which is jButton10 at x 110, y 130.
     */
    private void jButton10ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(4))
        {
            valido();
            jButton10.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton10.setIcon(link1);
            jButton10.setDisabledIcon(link1);
            mesa = true;
        }
        else
        {
            invalido();
        }
    }
    
    /**
     * Same as cell 0, for player index 5 (row 1, column 2).
     */
    private void jButton11ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(5))
        {
            valido();
            jButton11.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton11.setIcon(link1);
            jButton11.setDisabledIcon(link1);
            mesa = true;
        }
        else
        {
            invalido();
        }
    }
    
    /**
     * Same as cell 0, for player index 6 (row 2, column 0), which is jButton12 at x 50, y 200.
     */
    private void jButton12ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(6))
        {
            valido();
            jButton12.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton12.setIcon(link1);
            jButton12.setDisabledIcon(link1);
            mesa = true;
        }
        else
        {
            invalido();
        }
    }
    
    /**
     * Same as cell 0, for player index 7 (row 2, column 1).
     */
    private void jButton13ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(7))
        {
            valido();
            jButton13.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton13.setIcon(link1);
            jButton13.setDisabledIcon(link1);
            mesa = true;
        }
        else
        {
            invalido();
        }
    }
    
    /**
     * Same as cell 0, for player index 8 (row 2, column 2).
     */
    private void jButton14ActionPerformed(ActionEvent evt)
    {
        if(contr.ActionPerformedCartaMaoJogador(8))
        {
            valido();
            jButton14.setEnabled(false);
            atualizaMonte();
            ImageIcon link1 = new ImageIcon(getClass().getResource(contr.getCartaMao()));
            jButton14.setIcon(link1);
            jButton14.setDisabledIcon(link1);
            mesa = true;
        }
        else
        {
            invalido();
        }
    }
    
    /**
     * Sends opponent cell index 0 to cartaLarapio, then disables the opponent grid and re-enables
     * the player grid, so only one opponent cell can be picked each time alternaTabela(true) opens
     * the grid.
     */
    private void jButton15ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(0);
        alternaTabela(false);
    }
    
    /**
     * Same as opponent index 0, for index 1.
     */
    private void jButton16ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(1);
        alternaTabela(false);
    }
    
    /**
     * Same for opponent index 2.
     */
    private void jButton17ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(2);
        alternaTabela(false);
    }
    
    /**
     * Same for opponent index 3 (row 1, column 0).
     */
    private void jButton18ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(3);
        alternaTabela(false);
    }
    
    /**
     * Same for opponent index 4.
     */
    private void jButton19ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(4);
        alternaTabela(false);
    }
    
    /**
     * Same for opponent index 5.
     */
    private void jButton20ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(5);
        alternaTabela(false);
    }
    
    /**
     * Same for opponent index 6 (row 2, column 0).
     */
    private void jButton21ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(6);
        alternaTabela(false);
    }
    
    /**
     * Same for opponent index 7.
     */
    private void jButton22ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(7);
        alternaTabela(false);
    }
    
    /**
     * Same for opponent index 8.
     */
    private void jButton23ActionPerformed(ActionEvent evt)
    {
        contr.cartaLarapio(8);
        alternaTabela(false);
    }

    /**
     * The index is read before the picker is hidden. All nine player cells are then re-enabled and
     * the index, 0 to 51 in the model's order, is passed to the controller.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt)
    {
        int coringa = jComboBox1.getSelectedIndex();
        liberaSelecao(true);
        mostraSelecao(false);
        
        contr.setCoringa(coringa);
    }
    
    /**
     * Only visibility changes; the selected index stays, so the picker shows the last choice when
     * shown again.
     */
    public void mostraSelecao(boolean mostre)
    {
        jComboBox1.setVisible(mostre);
    }
    
    /**
     * Enables or disables all five table cells together and always returns true. It does not touch
     * mesa, so a table cell left selected before this call still counts as selected.
     */
    public boolean vez(boolean vez)
    {
        jButton1.setEnabled(vez);
        jButton2.setEnabled(vez);
        jButton3.setEnabled(vez);
        jButton4.setEnabled(vez);
        jButton5.setEnabled(vez);
        return true;
    }
    
    /**
     * true enables all nine player cells and false disables them.
     */
    public void liberaSelecao(boolean libera)
    {
        // The opponent grid is left as it is, unlike alternaTabela, which always sets both grids.
        for(int i = 0; i < 9; i++)
            cartasJogador.get(i).setEnabled(libera);
    }
    
    /**
     * Loads the given resource path into opponent cell tabela, a row-major index 0 to 8. Only the
     * normal icon is set; while the cell is disabled, Swing paints a greyed version of it. The
     * table cells are then enabled or disabled to match the controller's turn flag.
     */
    public void atualizaAdversario(int tabela, String carta)
    {
        ImageIcon link = new ImageIcon(getClass().getResource(carta));
        cartasAdversario.get(tabela).setIcon(link);
        vez(contr.getVez());
    }
    
    /**
     * Puts the blank icon from padrao back on the opponent cell, then re-syncs the table cells
     * with the controller's turn flag.
     */
    public void atualizaAdversarioLarapio(int tabela)
    {
        cartasAdversario.get(tabela).setIcon(padrao);
        vez(contr.getVez());
    }
    
    /**
     * Gives player cell tabela the blank icon again and re-enables it, so that it can take a new
     * placement.
     */
    public void atualizaJogador(int tabela)
    {
        cartasJogador.get(tabela).setIcon(padrao);
        cartasJogador.get(tabela).setEnabled(true);
    }
    
    /**
     * Replaces the initial "jogo" text with the score as plain decimal text.
     */
    public void atualizaPontuacao(int ponto)
    {
        jLabel1.setText(""+ponto);
    }

    /**
     * jButton1 to jButton5 are the table cells, jButton6 to jButton14 the player cells, and
     * jButton15 to jButton23 the opponent cells. All of them are built in initComponents and are
     * null until the constructor has called it.
     */
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton17;
    private JButton jButton18;
    private JButton jButton19;
    private JButton jButton2;
    private JButton jButton20;
    private JButton jButton21;
    private JButton jButton22;
    private JButton jButton23;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    /**
     * Raw-typed picker whose model holds the 52 card names set in initComponents.
     */
    private JComboBox jComboBox1;
    /**
     * Score display, written by atualizaPontuacao.
     */
    private JLabel jLabel1;
    /**
     * Status message line.
     */
    private JLabel jLabel2;
 
}
