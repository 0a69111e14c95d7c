/*
 * End-of-match screen. Controle pushes both totals in through placar, and the single button hands
 * control back to Controle.reiniciar to begin another match.
 */
package interface_grafica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import selmelix.Controle;

/**
 * Final score of both players. Nova partida starts another match.
 */
public class PlacarFinal extends JPanel
{
    private Controle contr;

    public PlacarFinal(Controle contr)
    {
        this.contr = contr;
        initComponents();
    }

    private void initComponents()
    {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jButton1 = new JButton();

        setLayout(new AbsoluteLayout());

        jLabel1.setText("Placar final");
        add(jLabel1, new AbsoluteConstraints(150, 60, -1, -1));
        // These two labels start empty and get text only from placar, so placar must run before
        // this card is shown.
        add(jLabel2, new AbsoluteConstraints(150, 100, 360, -1));
        add(jLabel3, new AbsoluteConstraints(150, 130, 360, -1));

        jButton1.setText("Nova partida");
        jButton1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        add(jButton1, new AbsoluteConstraints(150, 180, 190, -1));
    }

    public void placar(int pontosJogador, int pontosAdversario)
    {
        // Shows the numbers as given, from this player's side; in the full-grid test both players
        // read "Você: 16000" and "Adversário: 16000".
        jLabel2.setText("Voc\u00ea: " + pontosJogador);
        jLabel3.setText("Advers\u00e1rio: " + pontosAdversario);
    }

    private void jButton1ActionPerformed(ActionEvent evt)
    {
        // All restart work lies in Controle; the test shows both players back on the draw screen
        // with empty grids afterwards.
        contr.reiniciar();
    }

    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
}
