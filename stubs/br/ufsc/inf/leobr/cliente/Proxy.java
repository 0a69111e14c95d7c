// Stand-in for the NetGames client library (not served by any registry): the client of the
// relay server in Servidor, over TCP with Java serialization.
package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Executor;

public class Proxy {

    public static final int PORTA = 5150;

    private final OuvidorProxy ouvinte;
    /**
     * Runs every callback to the listener, in the order the messages arrive.
     */
    private final Executor entrega;
    private Socket socket;
    private ObjectOutputStream saida;
    private volatile String[] nomes = new String[0];

    public Proxy(OuvidorProxy ouvinte, Executor entrega) {
        this.ouvinte = ouvinte;
        this.entrega = entrega;
    }

    /**
     * servidor is a host name or address, with ":porta" when the server is not on PORTA.
     */
    public void conectar(String servidor, String nome) throws IOException {
        String[] partes = servidor.trim().split(":");
        Socket novo = new Socket();
        novo.connect(new InetSocketAddress(partes[0], partes.length > 1 ? Integer.parseInt(partes[1]) : PORTA), 5000);
        socket = novo;
        saida = new ObjectOutputStream(socket.getOutputStream());
        enviar(nome);
        ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
        Thread leitor = new Thread(() -> ler(entrada));
        leitor.setDaemon(true);
        leitor.start();
    }

    public void desconectar() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            System.out.println("PROXY: " + e);
        }
    }

    public void iniciarPartida() {
        enviar("iniciar");
    }

    public void enviarJogada(Jogada jogada) {
        enviar(jogada);
    }

    /**
     * The name of the player at posicao (1 or 2) in the match the server last started.
     */
    public String nomeJogador(int posicao) {
        return nomes[posicao - 1];
    }

    private void enviar(Object mensagem) {
        try {
            saida.writeObject(mensagem);
            saida.flush();
        } catch (IOException e) {
            System.out.println("PROXY: " + e);
        }
    }

    /**
     * The server sends a start notice as the position followed by both names, and relays every
     * Jogada as it is.
     */
    private void ler(ObjectInputStream entrada) {
        try {
            while (true) {
                Object mensagem = entrada.readObject();
                if (mensagem instanceof Integer) {
                    int posicao = (Integer) mensagem;
                    nomes = (String[]) entrada.readObject();
                    entrega.execute(() -> ouvinte.iniciarNovaPartida(posicao));
                } else {
                    entrega.execute(() -> ouvinte.receberJogada((Jogada) mensagem));
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            System.out.println("PROXY: conexao encerrada");
        }
    }
}
