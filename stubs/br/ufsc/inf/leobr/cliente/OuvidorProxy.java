// Stand-in for the NetGames client library (not served by any registry): what the Proxy tells
// its listener.
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

    /**
     * The server started a match; posicao is 1 or 2, in the order the players connected.
     */
    void iniciarNovaPartida(int posicao);

    void receberJogada(Jogada jogada);
}
