/*
 * End-to-end tests that take two connected clients through the menu, the opening draw, plain
 * moves, larapio steals, coringa plays and a whole match, up to the final score and a restart.
 * They assert that both sides agree on boards, move counters and turns. The tests run on a worker
 * thread. naEdt runs a block on the event thread and rethrows its failure, esperar polls a
 * condition there until the relay catches up, and jogar clicks a move and then waits for the
 * opponent's counters. Private widgets are reached by reflection through campo, and monte rigs the
 * pile so the card played is known.
 */
package selmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import br.ufsc.inf.leobr.cliente.Servidor;

/**
 * Two players in one JVM, each a Controle with its own window and AtorNetGames, meeting through
 * the stand-in server on loopback. Controle and the screens are only touched on the Swing event
 * thread, and moves are made by clicking Jogo's own buttons.
 */
public class PartidaTest {

    /**
     * Lets test blocks throw checked exceptions; naEdt wraps them for invokeAndWait and unwraps
     * them again.
     */
    interface Acao {
        void executar() throws Exception;
    }

    /**
     * A check that esperar evaluates on the event thread, so it can read Controle fields without
     * racing the network callbacks.
     */
    interface Condicao {
        boolean valor() throws Exception;
    }

    private Servidor servidor;
    private Controle ana, bia;

    @Before
    public void abreServidorEJanelas() throws Throwable {
        // Clients are pointed at this server through getPorta, never through a fixed port.
        servidor = new Servidor(0);
        // The accepting loop runs on its own daemon thread, so it neither blocks setup nor keeps
        // the JVM alive after the tests.
        Thread aceitar = new Thread(servidor::aceitar);
        aceitar.setDaemon(true);
        aceitar.start();
        // Both Controles are built on the event thread; the first test shows each one's window
        // visible at once.
        naEdt(() -> {
            ana = new Controle();
            bia = new Controle();
        });
    }

    @After
    public void fechaJanelas() throws Throwable {
        // Both sides are disconnected and their windows disposed after every test, even one that
        // never connected, so the next test starts from new Controles.
        naEdt(() -> {
            for (Controle c : new Controle[] {ana, bia}) {
                c.desconectar();
                c.view.dispose();
            }
        });
    }

    @Test
    public void menuConectaIniciaEDesconecta() throws Throwable {
        int semServidor;
        // Binding port 0 and closing the socket at once gives a port with no listener, used below
        // to make the connection fail.
        try (ServerSocket livre = new ServerSocket(0)) {
            semServidor = livre.getLocalPort();
        }
        naEdt(() -> {
            assertTrue(ana.view.isVisible() && ana.menu.isShowing());
            JTextField endereco = (JTextField) campo(ana.menu, "jTextField2");
            ((JTextField) campo(ana.menu, "jTextField1")).setText("Ana");

            // Asking to start before connecting only changes the status text, and no Mesa is
            // created.
            clica(ana.menu, "jButton2");
            assertEquals("Conecte-se primeiro", texto(ana.menu, "jLabel3"));
            assertNull(ana.mesa);

            // The unused port makes conectar return false.
            endereco.setText("localhost:" + semServidor);
            clica(ana.menu, "jButton1");
            assertEquals("N\u00e3o foi poss\u00edvel conectar", texto(ana.menu, "jLabel3"));
            assertFalse(ana.isConectado());

            // Only the real server address turns isConectado true.
            endereco.setText(endereco());
            clica(ana.menu, "jButton1");
            assertEquals("Conectado", texto(ana.menu, "jLabel3"));
            assertTrue(ana.isConectado());

            clica(ana.menu, "jButton3");
            assertFalse(ana.isConectado());
        });
    }

    @Test
    public void sorteioDaAVezAQuemTemACartaMaior() throws Throwable {
        iniciar();
        naEdt(() -> {
            // Which client holds position 1 depends on the order in which the server saw them, so
            // roles are picked by numeroJogador rather than by name.
            Controle um = ana.numeroJogador == 1 ? ana : bia, dois = um == ana ? bia : ana;
            assertEquals(2, dois.numeroJogador);
            assertEquals("Bia", ana.nomeAdversario());
            assertEquals("Ana", bia.nomeAdversario());
            // As sortear compares: a tie goes to player 1.
            boolean umComeca = dois.mesa.getCartaSorteio().compareTo(um.mesa.getCartaSorteio()) <= 0;
            assertEquals(umComeca, temVez(um));
            assertEquals(!umComeca, temVez(dois));
            // Both sides must store the same winner's name, the starter's own nomeJogador.
            String ganhador = umComeca ? um.nomeJogador : dois.nomeJogador;
            assertEquals(ganhador, um.ganhadorSorteio);
            assertEquals(ganhador, dois.ganhadorSorteio);
            // Drawn cards other than larapio and coringa are the 52 cards, each valued 1 to 13.
            Set<String> cartas = new HashSet<>();
            // Many draws are taken so that each of the 52 ordinary names shows up; values of 52
            // and above, such as the coringa at 52 and the larapio at 60 in the monte calls, are
            // skipped.
            for (int i = 0; i < 1500; i++) {
                Carta c = new Carta();
                if (c.getValor() < 52) {
                    assertTrue(c.getNome(), c.getValor() >= 1 && c.getValor() <= 13);
                    cartas.add(c.getNome());
                }
            }
            assertEquals(52, cartas.size());
            // Each side stores its own draw as JogUm and the opponent's as JogDois, so one
            // player's card appears under opposite names on the two sides.
            assertEquals(um.cartaSorteioJogUm, dois.cartaSorteioJogDois);
            // The pile is shared, so both sides must hold the same five cards and the same special
            // flags.
            for (int i = 0; i < 5; i++) {
                assertEquals(um.verificarCartaMonte(i), dois.verificarCartaMonte(i));
                assertEquals(um.mesa.verificaCartaEspecialMonte(i), dois.mesa.verificaCartaEspecialMonte(i));
            }
            assertTrue(ana.sorteio.isShowing());
            // Jogar switches only ana's window to the game card, where pile button 4 shows the
            // icon of pile card 4.
            clica(ana.sorteio, "jButton1");
            assertTrue(ana.jogo.isShowing());
            assertTrue(icone(botoes(ana, "cartasMesa").get(4)).endsWith(ana.verificarCartaMonte(4)));
        });
    }

    @Test
    public void jogadaChegaAoAdversarioECasaOcupadaERecusada() throws Throwable {
        Controle[] vez = iniciar();
        Controle p = vez[0], q = vez[1];
        // Only p's pile is rigged; q learns the card from the move message, not from its own pile.
        naEdt(() -> monte(p, "/icones/7ouro.png", 2, 7));
        // p plays pile card 0 into its cell 4, with no steal.
        jogar(p, q, 4, -1);
        naEdt(() -> {
            // q files the card under jogadorDois, its view of the opponent, at the same cell
            // index, and the turn passes to q.
            assertEquals("/icones/7ouro.png", q.mesa.jogadorDois.tabela.verCarta(4).getNome());
            assertTrue(icone(botoes(q, "cartasAdversario").get(4)).endsWith("/icones/7ouro.png"));
            assertTrue(temVez(q));
            assertFalse(temVez(p));
            monte(q, "/icones/9espada.png", 1, 9);
        });
        jogar(q, p, 0, -1);
        naEdt(() -> {
            // Letting the larapio go after picking the opponent's 9 of espada drops the steal,
            // leaves the 9 where it was and frees the whole grid, so the taken cell 4 can be
            // clicked with the 3 of ouro.
            String outra = "/icones/2paus.png";
            // Pile card 0 is a larapio (value 60) and pile card 1 is the 3 of ouro (value 3, suit
            // 2); the arguments are five names, then five values, then five suits.
            p.mesa.redefineMonte("/icones/larapio.png", "/icones/3ouro.png", outra, outra, outra, 60, 3, 2, 2, 2, 0, 2, 3, 3, 3);
            List<JButton> pilha = botoes(p, "cartasMesa"), grade = botoes(p, "cartasJogador");
            pilha.get(0).doClick(0);
            botoes(p, "cartasAdversario").get(0).doClick(0);
            // The second click on the same larapio releases it after the opponent's cell has been
            // picked.
            pilha.get(0).doClick(0);
            assertEquals("/icones/9espada.png", p.mesa.jogadorDois.tabela.verCarta(0).getNome());
            pilha.get(1).doClick(0);
            grade.get(4).doClick(0);
            assertEquals("Jogada inv\u00e1lida, selecione uma posi\u00e7\u00e3o livre", texto(p.jogo, "jLabel2"));
            assertEquals("/icones/7ouro.png", p.mesa.jogadorUm.tabela.verCarta(4).getNome());
            // Cell 5 is free, so this finishes the move that q then receives.
            grade.get(5).doClick(0);
        });
        // p's jogadasUm counts its own placed cards and q's jogadasDois counts p's, so equality
        // means the move has reached q.
        esperar(() -> q.jogadasDois == p.jogadasUm);
        naEdt(() -> assertEquals("/icones/3ouro.png", q.mesa.jogadorDois.tabela.verCarta(5).getNome()));
    }

    @Test
    public void larapioLevaACartaEEsvaziaACasaRoubadaNosDoisLados() throws Throwable {
        Controle[] vez = iniciar();
        Controle p = vez[0], q = vez[1];
        // p puts the J of ouro (value 11, suit 2) at cell 0 for q to steal.
        naEdt(() -> monte(p, "/icones/Jouro.png", 2, 11));
        jogar(p, q, 0, -1);
        Carta[] larapio = new Carta[1];
        naEdt(() -> {
            monte(q, "/icones/larapio.png", 0, 60);
            // The object itself is kept, so that assertNotSame can later prove it left the pile.
            larapio[0] = q.mesa.monte.verCarta(0);
        });
        // q takes p's cell 0 and puts the stolen card in its own cell 2.
        jogar(q, p, 2, 0);
        naEdt(() -> {
            // The larapio leaves the pile, so a pile of larapios cannot stall the match.
            assertNotSame(larapio[0], q.mesa.monte.verCarta(0));
            // The refilled pile must match on both sides.
            assertEquals(q.verificarCartaMonte(0), p.verificarCartaMonte(0));

            assertEquals("/icones/Jouro.png", q.mesa.jogadorUm.tabela.verCarta(2).getNome());
            assertNull(q.mesa.jogadorDois.tabela.verCarta(0));
            assertTrue(icone(botoes(q, "cartasJogador").get(2)).endsWith("/icones/Jouro.png"));
            assertNull(botoes(q, "cartasAdversario").get(0).getIcon());

            // On p's side the robbed cell is empty again and its button enabled, so it can be
            // filled anew.
            assertNull(p.mesa.jogadorUm.tabela.verCarta(0));
            assertEquals("/icones/Jouro.png", p.mesa.jogadorDois.tabela.verCarta(2).getNome());
            assertNull(botoes(p, "cartasJogador").get(0).getIcon());
            assertTrue(botoes(p, "cartasJogador").get(0).isEnabled());
            assertTrue(icone(botoes(p, "cartasAdversario").get(2)).endsWith("/icones/Jouro.png"));

            // The robbed player has the turn and one more card to place, on both sides' count.
            assertTrue(temVez(p));
            assertFalse(temVez(q));
            assertEquals(0, p.jogadasUm);
            assertEquals(0, q.jogadasDois);
        });
    }

    @Test
    public void coringaJogaACartaEscolhidaComOValorDela() throws Throwable {
        Controle[] vez = iniciar();
        Controle p = vez[0], q = vez[1];
        naEdt(() -> monte(p, "/icones/Kespada.png", 1, 13));
        jogar(p, q, 1, -1);
        naEdt(() -> monte(q, "/icones/2ouro.png", 2, 2));
        jogar(q, p, 0, -1);
        naEdt(() -> {
            // The coringa has value 52 and suit 0.
            monte(p, "/icones/coringa.png", 0, 52);
            botoes(p, "cartasMesa").get(0).doClick(0);
            // Index 12 of the list is Kcoracao.
            ((JComboBox<?>) campo(p.jogo, "jComboBox1")).setSelectedIndex(12);
            // The K of espada's cell is taken: the joker stays in hand for the free cell 0.
            botoes(p, "cartasJogador").get(1).doClick(0);
            botoes(p, "cartasJogador").get(0).doClick(0);
        });
        esperar(() -> q.jogadasDois == p.jogadasUm);
        naEdt(() -> {
            Carta escolhida = p.mesa.jogadorUm.tabela.verCarta(0);
            // The joker is replaced on the board by the chosen card itself, with its name and
            // value 13.
            assertEquals("/icones/Kcoracao.png", escolhida.getNome());
            assertEquals(13, escolhida.getValor());
            // The joker's K pairs with the K of spades beside it, on both sides.
            assertEquals("150", texto(p.jogo, "jLabel1"));
            assertEquals(150, q.mesa.getPontosJogDois());
            // The moves that follow show turns still alternating after a joker move.
            monte(q, "/icones/3ouro.png", 2, 3);
        });
        jogar(q, p, 1, -1);
        naEdt(() -> monte(p, "/icones/5ouro.png", 2, 5));
        jogar(p, q, 2, -1);
        naEdt(() -> assertEquals("/icones/5ouro.png", p.mesa.jogadorUm.tabela.verCarta(2).getNome()));
    }

    @Test
    public void partidaComLarapioTerminaIgualNosDoisLadosENovaPartidaRecomeca() throws Throwable {
        iniciar();
        // Every card is a 7 of ouro, so only a full grid scores 16000. The player who starts steals
        // on its second move and the robbed player steals back at once, so each places ten cards.
        for (int lance = 0; lance < 20; lance++) {
            // Moves 2 and 3 are the steals: the starter's second move and the robbed player's
            // immediate reply.
            boolean rouba = lance == 2 || lance == 3;
            Controle[] jogador = new Controle[1];
            int[] celulas = new int[2];
            naEdt(() -> {
                assertNotEquals("s\u00f3 um tem a vez", temVez(ana), temVez(bia));
                Controle c = temVez(ana) ? ana : bia;
                // The larapio gets suit 0 and value 60, and every other card is the 7 of ouro
                // (suit 2, value 7).
                monte(c, rouba ? "/icones/larapio.png" : "/icones/7ouro.png", rouba ? 0 : 2, rouba ? 60 : 7);
                jogador[0] = c;
                // The mover fills its first free cell; on a steal it takes the first occupied cell
                // in its view of the opponent.
                celulas[0] = celula(c.mesa.jogadorUm, true);
                celulas[1] = rouba ? celula(c.mesa.jogadorDois, false) : -1;
            });
            // jogador and celulas are one-element arrays because the naEdt lambda cannot assign
            // the loop's locals.
            jogar(jogador[0], jogador[0] == ana ? bia : ana, celulas[0], celulas[1]);
        }
        // After the twentieth move both windows must reach the final score on their own.
        esperar(() -> ana.placar.isShowing() && bia.placar.isShowing());
        naEdt(() -> {
            for (Controle c : new Controle[] {ana, bia}) {
                assertEquals("Voc\u00ea: 16000", texto(c.placar, "jLabel2"));
                assertEquals("Advers\u00e1rio: 16000", texto(c.placar, "jLabel3"));
            }
            // Only ana clicks Nova partida, yet both players must come back with partidaIniciada
            // set.
            clica(ana.placar, "jButton1");
        });

        esperar(() -> ana.partidaIniciada && bia.partidaIniciada);
        naEdt(() -> {
            assertNotEquals(temVez(ana), temVez(bia));
            for (Controle c : new Controle[] {ana, bia}) {
                assertTrue(c.sorteio.isShowing());
                assertEquals(0, c.jogadasUm);
                assertEquals(0, c.jogadasDois);
                // All nine cells of both grids are empty and enabled again.
                for (int i = 0; i < 9; i++) {
                    assertNull(botoes(c, "cartasJogador").get(i).getIcon());
                    assertTrue(botoes(c, "cartasJogador").get(i).isEnabled());
                    assertNull(botoes(c, "cartasAdversario").get(i).getIcon());
                }
            }
        });
    }

    /**
     * Connects both players, asks for the match until the server has both, and waits until each
     * has taken the other's draw. Returns the player who starts first.
     */
    private Controle[] iniciar() throws Throwable {
        // Ana connects before Bia.
        naEdt(() -> {
            assertTrue(ana.conectar(null, "Ana", endereco()));
            assertTrue(bia.conectar(null, "Bia", endereco()));
        });
        // Each poll asks again to start while ana's iniciar flag is still false, until the server
        // has both players.
        esperar(() -> {
            if (!ana.iniciar) {
                ana.iniciar();
            }
            return ana.partidaIniciada && bia.partidaIniciada;
        });
        Controle[] vez = new Controle[2];
        naEdt(() -> {
            // The starter is whichever side has pile card 0 enabled.
            vez[0] = temVez(ana) ? ana : bia;
            vez[1] = vez[0] == ana ? bia : ana;
        });
        return vez;
    }

    private String endereco() {
        // Gives the "host:port" form that Proxy.conectar splits at the colon.
        return "localhost:" + servidor.getPorta();
    }

    /**
     * c clicks pile card 0, the opponent's cell celulaAdv (-1 for none) and its own cell, then
     * waits until outro has taken the move.
     */
    private static void jogar(Controle c, Controle outro, int celula, int celulaAdv) throws Throwable {
        naEdt(() -> {
            // The move always plays pile card 0, which is why monte puts the chosen card there.
            botoes(c, "cartasMesa").get(0).doClick(0);
            if (celulaAdv != -1) {
                botoes(c, "cartasAdversario").get(celulaAdv).doClick(0);
            }
            botoes(c, "cartasJogador").get(celula).doClick(0);
        });
        // The counters are compared crosswise, so the wait ends only when each side counts both
        // players' cards the same way.
        esperar(() -> outro.jogadasDois == c.jogadasUm && outro.jogadasUm == c.jogadasDois);
    }

    /**
     * Puts carta at pile position 0 of c; the other four are 2 of paus.
     */
    private static void monte(Controle c, String carta, int naipe, int valor) {
        String outra = "/icones/2paus.png";
        // The chosen card gets its own value and suit; the other four are the 2 of paus with value
        // 2 and suit 3.
        c.mesa.redefineMonte(carta, outra, outra, outra, outra, valor, 2, 2, 2, 2, naipe, 3, 3, 3, 3);
        // Refreshes the pile buttons so they show the rigged cards.
        c.jogo.atualizaMonte();
    }

    /**
     * Returns the first index whose free state equals livre; callers ask only when such a cell
     * exists, since nothing stops the index from running past the grid.
     */
    private static int celula(Jogador jogador, boolean livre) {
        int i = 0;
        while (jogador.verificaLivre(i) != livre) {
            i++;
        }
        return i;
    }

    private static boolean temVez(Controle c) throws Exception {
        // The turn is read from the UI: only the player on turn has pile card 0 enabled.
        return botoes(c, "cartasMesa").get(0).isEnabled();
    }

    private static String icone(JButton botao) {
        // Callers match this description against a resource path with endsWith, since it may hold
        // a longer location ending in that path.
        return ((ImageIcon) botao.getIcon()).getDescription();
    }

    @SuppressWarnings("unchecked")
    private static List<JButton> botoes(Controle c, String lista) throws Exception {
        // Reads Jogo's private button list by name; the unchecked cast depends on that field being
        // a List of JButton.
        return (List<JButton>) campo(c.jogo, lista);
    }

    private static void clica(Object tela, String botao) throws Exception {
        ((JButton) campo(tela, botao)).doClick(0);
    }

    private static String texto(Object tela, String rotulo) throws Exception {
        return ((JLabel) campo(tela, rotulo)).getText();
    }

    private static Object campo(Object dono, String nome) throws Exception {
        // getDeclaredField sees only fields declared on the exact class, which fits the panels'
        // own widget fields; setAccessible opens the private ones.
        Field campo = dono.getClass().getDeclaredField(nome);
        campo.setAccessible(true);
        return campo.get(dono);
    }

    private static void naEdt(Acao acao) throws Throwable {
        try {
            // invokeAndWait blocks the test thread until the block has run; checked exceptions are
            // wrapped in RuntimeException so they can leave the Runnable.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    acao.executar();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (InvocationTargetException e) {
            // The cause is rethrown, so an AssertionError inside the block fails the test with its
            // own message.
            throw e.getCause();
        }
    }

    private static void esperar(Condicao condicao) throws Throwable {
        boolean[] pronto = new boolean[1];
        // Up to 200 checks 50 ms apart, about 10 s in all, each run on the event thread.
        for (int i = 0; i < 200 && !pronto[0]; i++) {
            naEdt(() -> pronto[0] = condicao.valor());
            if (!pronto[0]) {
                Thread.sleep(50);
            }
        }
        assertTrue("esperou 10 s", pronto[0]);
    }
}
