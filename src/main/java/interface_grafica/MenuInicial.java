/*
 * Start panel that reads a player name and a server address and routes its three buttons to
 * Controle: connect, ask for a match, and disconnect. Each outcome is reported in the status label
 * jLabel3. Controle owns the connection state; the panel only learns it through conectar's return
 * value and isConectado, and refuses locally to start a match before a connection exists.
 */
package interface_grafica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import selmelix.Controle;

/**
 * Initial menu: the player's name and the server's address, and the buttons to connect, start a
 * match and disconnect. jLabel3 tells the outcome.
 */
public class MenuInicial extends JPanel
{
    private Controle contr;

    public MenuInicial(Controle contr)
    {
        this.contr = contr;
        initComponents();
    }

    private void initComponents()
    {
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jTextField2 = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jLabel3 = new JLabel();

        // AbsoluteConstraints take x, y, width and height, and -1 keeps the preferred size, so
        // labels size to their text while fields and buttons get fixed widths.
        setLayout(new AbsoluteLayout());

        jLabel1.setText("Nome");
        add(jLabel1, new AbsoluteConstraints(150, 80, -1, -1));
        add(jTextField1, new AbsoluteConstraints(250, 76, 160, -1));

        jLabel2.setText("Servidor");
        add(jLabel2, new AbsoluteConstraints(150, 120, -1, -1));

        // The default host is used when the field is left as is; Proxy.conectar also accepts
        // "host:port", splitting at the colon.
        jTextField2.setText("localhost");
        add(jTextField2, new AbsoluteConstraints(250, 116, 160, -1));

        jButton1.setText("Conectar");
        jButton1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        add(jButton1, new AbsoluteConstraints(150, 170, 260, -1));

        jButton2.setText("Iniciar partida");
        jButton2.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });
        add(jButton2, new AbsoluteConstraints(150, 210, 260, -1));

        jButton3.setText("Desconectar");
        jButton3.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton3ActionPerformed(evt);
            }
        });
        add(jButton3, new AbsoluteConstraints(150, 250, 260, -1));

        add(jLabel3, new AbsoluteConstraints(150, 300, 360, -1));
    }

    private void jButton1ActionPerformed(ActionEvent evt)
    {
        // conectar's boolean alone picks the message; the test shows a failed attempt leaving
        // isConectado false and the menu usable for another try.
        if(contr.conectar(evt, jTextField1.getText(), jTextField2.getText()))
        {
            jLabel3.setText("Conectado");
        }
        else
        {
            jLabel3.setText("N\u00e3o foi poss\u00edvel conectar");
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt)
    {
        // The start request reaches Controle only when connected; otherwise only the label
        // changes, and the test shows no Mesa being created.
        if(contr.isConectado())
        {
            contr.iniciar();
        }
        else
        {
            jLabel3.setText("Conecte-se primeiro");
        }
    }

    private void jButton3ActionPerformed(ActionEvent evt)
    {
        // The label is set unconditionally after desconectar, even if no connection existed.
        contr.desconectar();
        jLabel3.setText("Desconectado");
    }

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTextField jTextField1;
    private JTextField jTextField2;
}
