package rede;

import java.io.IOException;

import javax.swing.SwingUtilities;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import selmelix.Controle;
import selmelix.Lance;

/**
 * The network actor: sends through its own Proxy and hands what arrives to Controle on the Swing
 * event thread, so Controle and the screens are only touched there.
 */
public class AtorNetGames implements OuvidorProxy {

	protected Controle controle;
	protected Proxy proxy;

	public AtorNetGames(Controle controle) {
		this.controle = controle;
		// invokeLater as the executor runs every callback on the Swing event thread, in the order
		// the messages arrive.
		proxy = new Proxy(this, SwingUtilities::invokeLater);
	}

	/**
	 * False when no server answers at ip.
	 */
	public boolean conectar(String nome, String ip) {
		try {
			proxy.conectar(ip, nome);
			return true;
		} catch (IOException | IllegalArgumentException e) {
			System.out.println("REDE: " + e);
			return false;
		}
	}

	public void desconectar() {
		proxy.desconectar();
		// The player is marked as disconnected even if closing the socket failed.
		controle.setConectado(false);
	}

	public void iniciarPartida() {
		proxy.iniciarPartida();
	}

	public void enviarJogada(Lance lance) {
		proxy.enviarJogada(lance);
	}

	public String informarAdversario(int posicao) {
		return proxy.nomeJogador(posicao);
	}

	/**
	 * Called by the server's start notice, and by Controle.reiniciar with its own position.
	 */
	@Override
	public void iniciarNovaPartida(int posicao) {
		controle.receberInicioPartida(posicao);
	}

	/**
	 * The first Lance of a match is the opening draw: receberJogada ignores it until sortear has
	 * started the match, and sortear ignores every later one.
	 */
	@Override
	public void receberJogada(Jogada jogada) {
		// The order matters. On the opening draw, receberJogada still ignores the Lance, and then
		// sortear starts the match. If the two calls were swapped, the draw would also be taken as
		// a move.
		controle.receberJogada((Lance) jogada);
		controle.sortear((Lance) jogada);
	}
}
