/*
 * Top-level window that stacks the menu, draw, game and final-score panels supplied by Controle in
 * one CardLayout. Controle's flow calls the action methods to flip between them. CardLayout shows
 * the first card added, so the menu is visible until the first switch.
 */
package interface_grafica;

import java.awt.CardLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import selmelix.Controle;

/**
 * The window: shows one of the four panels at a time, starting on MenuInicial.
 */
public class AtorJogador extends JFrame
{
    /**
     * One layout object is both installed on the content pane and used by the action methods to
     * switch cards.
     */
    private CardLayout telas = new CardLayout();

    public AtorJogador(Controle contr)
    {
        initComponents(contr);
    }

    private void initComponents(Controle contr)
    {
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("SelmeLix");
        getContentPane().setLayout(telas);
        // pack() sizes the window from this preferred size, which gives room for the panels'
        // absolute positions; the widest reaches x 510.
        getContentPane().setPreferredSize(new Dimension(560, 400));
        // The string keys must match the names later passed to telas.show, since show does nothing
        // for a name it does not hold.
        getContentPane().add(contr.getMenu(), "menu");
        getContentPane().add(contr.getSorteio(), "sorteio");
        getContentPane().add(contr.getJogo(), "jogo");
        getContentPane().add(contr.getPlacar(), "placar");
        pack();
    }

    /**
     * The menu's part is done: shows the opening draw.
     */
    public void actionMenuInicial()
    {
        telas.show(getContentPane(), "sorteio");
    }

    public void actionSorteio()
    {
        telas.show(getContentPane(), "jogo");
    }

    public void actionPlacar()
    {
        telas.show(getContentPane(), "placar");
    }
}
