/*
 * Draw screen shown once a match starts. Controle calls mostraResultado with both drawn cards as
 * icon resource paths and the name of who begins, and the panel fetches the opponent's name from
 * Controle itself. Its Jogar button hands control back to Controle, which moves this player on to
 * the game card.
 */
package interface_grafica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import selmelix.Controle;

/**
 * Opening draw: both players' cards, the opponent's name and who starts. Jogar opens the game.
 */
public class Sorteio extends JPanel
{
    private Controle contr;

    public Sorteio(Controle contr)
    {
        this.contr = contr;
        initComponents();
    }

    private void initComponents()
    {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jButton1 = new JButton();

        setLayout(new AbsoluteLayout());

        jLabel1.setText("Sua carta");
        add(jLabel1, new AbsoluteConstraints(150, 50, -1, -1));

        jLabel2.setText("Carta do advers\u00e1rio");
        add(jLabel2, new AbsoluteConstraints(300, 50, -1, -1));
        // The two image labels get fixed 41 by 61 boxes, so the layout does not move when the
        // icons are set later.
        add(jLabel3, new AbsoluteConstraints(150, 80, 41, 61));
        add(jLabel4, new AbsoluteConstraints(300, 80, 41, 61));
        add(jLabel5, new AbsoluteConstraints(150, 170, 360, -1));
        add(jLabel6, new AbsoluteConstraints(150, 200, 360, -1));

        jButton1.setText("Jogar");
        jButton1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        add(jButton1, new AbsoluteConstraints(150, 250, 190, -1));
    }

    /**
     * The cards come as resource paths under /icones/, as Carta names them.
     */
    public void mostraResultado(String cartaJogador, String cartaAdversario, String ganhador)
    {
        // getResource resolves the absolute path on the classpath, for example
        // "/icones/7ouro.png"; a path naming no resource yields null, and the icon cannot be built
        // from it.
        jLabel3.setIcon(new ImageIcon(getClass().getResource(cartaJogador)));
        jLabel4.setIcon(new ImageIcon(getClass().getResource(cartaAdversario)));
        // The opponent's name is read from Controle at this moment rather than passed in, so
        // Controle must already know it when mostraResultado runs.
        jLabel5.setText("Advers\u00e1rio: " + contr.nomeAdversario());
        jLabel6.setText("Come\u00e7a: " + ganhador);
    }

    private void jButton1ActionPerformed(ActionEvent evt)
    {
        // Controle decides what follows; the test shows this click bringing up the game card for
        // this player only.
        contr.ActionPerformedSorteio();
    }

    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
}
