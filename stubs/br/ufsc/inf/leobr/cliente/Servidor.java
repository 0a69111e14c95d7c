// Stand-in for the NetGames server (not served by any registry): a relay for two players over
// TCP. The first two to connect are players 1 and 2; when one asks to start, each is told its
// position and both names, and from then on every Jogada goes to the other player.
package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Servidor {

    private final ServerSocket servidor;
    private final List<String> nomes = new ArrayList<>();
    private final List<ObjectOutputStream> saidas = new ArrayList<>();
    /**
     * A started match is not started again until a player leaves.
     */
    private boolean partida = false;

    public Servidor(int porta) throws IOException {
        servidor = new ServerSocket(porta);
    }

    public int getPorta() {
        return servidor.getLocalPort();
    }

    public static void main(String[] args) throws IOException {
        Servidor servidor = new Servidor(args.length > 0 ? Integer.parseInt(args[0]) : Proxy.PORTA);
        System.out.println("Servidor NetGames na porta " + servidor.getPorta());
        servidor.aceitar();
    }

    public void aceitar() {
        try {
            while (true) {
                Socket socket = servidor.accept();
                new Thread(() -> atender(socket)).start();
            }
        } catch (IOException e) {
            System.out.println("SERVIDOR: " + e);
        }
    }

    private void atender(Socket socket) {
        ObjectOutputStream saida = null;
        try (socket) {
            saida = new ObjectOutputStream(socket.getOutputStream());
            saida.flush();
            ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
            String nome = (String) entrada.readObject();
            synchronized (this) {
                nomes.add(nome);
                saidas.add(saida);
            }
            System.out.println("SERVIDOR: conectou " + nome);
            while (true) {
                Object mensagem = entrada.readObject();
                synchronized (this) {
                    if (mensagem instanceof Jogada) {
                        for (ObjectOutputStream outra : saidas) {
                            if (outra != saida) {
                                outra.writeObject(mensagem);
                                outra.flush();
                            }
                        }
                    } else if (!partida && saidas.size() == 2) {
                        partida = true;
                        String[] jogadores = nomes.toArray(new String[0]);
                        for (int i = 0; i < 2; i++) {
                            saidas.get(i).writeObject(i + 1);
                            saidas.get(i).writeObject(jogadores);
                            saidas.get(i).flush();
                        }
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            synchronized (this) {
                int i = saidas.indexOf(saida);
                if (i != -1) {
                    nomes.remove(i);
                    saidas.remove(i);
                }
                partida = false;
            }
            System.out.println("SERVIDOR: saiu um jogador");
        }
    }
}
