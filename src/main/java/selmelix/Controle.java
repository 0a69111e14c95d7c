/*
 * Coordinates one networked match between two players: it owns the screens, the network actor and
 * the Mesa, keeps the selection and turn state, and relays moves both ways. The order is conectar,
 * then iniciar, then receberInicioPartida to build the Mesa and deal the starting card. Next,
 * sortear settles who starts, and placed moves are counted by enviarJogada and receberJogada until
 * both counts reach 9, which shows the final score. Most methods read mesa, so
 * receberInicioPartida must run first.
 */
package selmelix;

import interface_grafica.AtorJogador;
import interface_grafica.Jogo;
import interface_grafica.MenuInicial;
import interface_grafica.PlacarFinal;
import interface_grafica.Sorteio;

import java.awt.event.ActionEvent;

import rede.AtorNetGames;

public class Controle {
	protected Jogo jogo = new Jogo(this);
	protected MenuInicial menu = new MenuInicial(this);
	protected PlacarFinal placar = new PlacarFinal(this);
	protected Sorteio sorteio = new Sorteio(this);
	protected AtorJogador view = new AtorJogador(this);
	protected Mesa mesa;

	/**
	 * posMonte and posTabelaAdv hold the picked pile index and the robbed cell, with -1 for none;
	 * jogadasUm starts at -1, so ten net sends bring it to 9, while nine received moves bring
	 * jogadasDois there.
	 */
	protected int posMonte = -1, posTabelaAdv = -1, numeroJogador, jogadasUm= -1, jogadasDois = 0, cartaCoringa = -1;
	
	protected String nomeJogador = "", nomeAdversario = "", ip ="", cartaSorteioJogUm ="", cartaSorteioJogDois="", cartaMaoAtual ="", ganhadorSorteio ="", cartaRemover ="";
	/**
	 * iniciarSorteio lets sortear run once per match, partidaIniciada gates receberJogada, and
	 * jogaDeNovo marks a pending extra move from a steal.
	 */
	protected boolean vez = false, conectado = false, iniciar = false, iniciarSorteio = true, partidaIniciada = false, larapio = false, jogaDeNovo = false, coringa = false;

	protected AtorNetGames rede;

	public Controle() {
		view.setVisible(true);
		rede = new AtorNetGames(this);
	}
	
	public boolean isConectado() {
		return conectado;
	}
	
	public void setConectado(boolean conectado) {
		this.conectado = conectado;
	}

	public Jogo getJogo() {
		return jogo;
	}
	
	public MenuInicial getMenu() {
		return menu;
	}
	
	public PlacarFinal getPlacar() {
		return placar;
	}
	
	public Sorteio getSorteio() {
		return sorteio;
	}
	
	public boolean conectar(ActionEvent evt, String nome, String ip) {
		nomeJogador = nome;
		this.ip = ip;
		conectado = rede.conectar(nome, ip);
		return conectado;
	}

	public void setCoringa(int x) {
		cartaCoringa = x;
		coringa = true;
	}
	
	public void iniciar() {
		rede.iniciarPartida();
	}
	
	public String nomeAdversario() {
		return nomeAdversario;
	}
	
	public void desconectar() {
		rede.desconectar();
	}

	public void ActionPerformedSorteio() {
		view.actionSorteio();
		jogo.atualizaMonte();
	}
	
	public boolean ActionPerformedCartaMaoJogador(int posTabela) {
		// A hand slot click does nothing until a pile card has been chosen, nor on a taken cell,
		// where the selection and the turn stay.
		if(posMonte == -1 || !mesa.jogadorUm.verificaLivre(posTabela)) {
			return false;
		}else {
			if(larapio) {
				mesa.procederJogadaLarapio(posTabela, posMonte, posTabelaAdv);
				jogo.atualizaPontuacao(mesa.getPontosJogUm());
				jogo.vez(false);
				// After a larapio move the stolen card becomes the card in hand, and the turn
				// passes to the robbed player, who has one more move to make and places two
				// cards in a row; a steal that is itself the first of two cancels both extras.
				cartaMaoAtual = cartaRemover;
				posMonte = -1;
				larapio = false;
				jogadasDois--;
				jogaDeNovo = !jogaDeNovo;
				atualizaAdversarioLarapio(posTabelaAdv);
				posTabelaAdv = -1;
				return true;
			}else {
				// A coringa move uses the index stored by setCoringa; passing jogaDeNovo to
				// jogo.vez keeps the turn when an extra move is owed, and the flag is then spent.
				if(coringa) {
					mesa.procederJogadaCoringa(cartaCoringa, posMonte, posTabela);
					jogo.atualizaPontuacao(mesa.getPontosJogUm());
					jogo.vez(jogaDeNovo);
					jogaDeNovo = false;
					posMonte = -1;
					coringa = false;
					return true;
				}else {
					// Only an ordinary move reports the result of procederJogada; the two special
					// branches always return true.
					boolean retorno = mesa.procederJogada(posMonte, posTabela, -1);
					jogo.atualizaPontuacao(mesa.getPontosJogUm());
					jogo.vez(jogaDeNovo);
					jogaDeNovo = false;
					posMonte = -1;
					return retorno;
				}
				
			}
		}
	}
	
	public void enviarJogada (Lance lance) {
		rede.enviarJogada(lance);
		jogadasUm++;
		System.out.println("CONTROLE envia: "+ jogadasUm + "" + jogadasDois);
		// Checked after the increment, so the send that brings jogadasUm to 9 opens the final
		// score once jogadasDois is already 9.
		if (jogadasUm == 9 && jogadasDois == 9) {
			view.actionPlacar();
			placar.placar(mesa.getPontosJogUm(), mesa.getPontosJogDois());
		}
	}
	
	/**
	 * x is a pile index, or -1 to clear the selection; when verificaCartaEspecialMonte gives more
	 * than 53 the larapio flag is set and the opponent's table is enabled, and when it gives 52
	 * the selection panel is shown.
	 */
	public void setCartaSelecionada(int x) {
		posMonte = x;
		if(posMonte == -1) {
			jogo.alternaTabela(false);
			jogo.mostraSelecao(false);
			// A steal let go puts the picked card back on the opponent's table.
			if(larapio && posTabelaAdv != -1) {
				mesa.receberJogada(mesa.remover, posTabelaAdv);
				posTabelaAdv = -1;
			}
			// Clearing both flags means the next click places an ordinary card.
			larapio = false;
			coringa = false;
		}else {
			if(mesa.verificaCartaEspecialMonte(x) > 53) {
				jogo.alternaTabela(true);
				larapio = true;
			}
			if(mesa.verificaCartaEspecialMonte(x) == 52) {
				jogo.mostraSelecao(true);
				jogo.liberaSelecao(false);
			}
			
		}
	}
	
	/**
	 * Records the opponent cell chosen for a steal and takes its card from the Mesa into
	 * cartaRemover; the move itself happens on the next hand slot click.
	 */
	public void cartaLarapio(int i) {
		posTabelaAdv = i;
		cartaRemover = mesa.cartaLarapio(i);
		jogo.alternaTabela(false);
	}

	public void reiniciar() {
		partidaIniciada = false;
		iniciar = false;
		iniciarSorteio = true;
		jogadasUm = -1;
		jogadasDois = 0;
		jogaDeNovo = false;
		// Empties both grids; atualizaAdversarioLarapio also leaves vez false, as a new Controle
		// has it.
		for(int i = 0; i < 9; i++) {
			jogo.atualizaJogador(i);
			atualizaAdversarioLarapio(i);
		}
		rede.iniciarNovaPartida(numeroJogador);
		view.actionMenuInicial();
	}
	
	/**
	 * Positions are 1 and 2, so the opponent is the other one; the name must be known before the
	 * Mesa is built, and the starting card name is read only after that.
	 */
	public void receberInicioPartida(int posicaoJogador) {
		numeroJogador = posicaoJogador;
		iniciar = true;
		if(numeroJogador == 1) {
			nomeAdversario = rede.informarAdversario(2);
		}else {
			nomeAdversario = rede.informarAdversario(1);
		}
		mesa = new Mesa(nomeJogador, nomeAdversario, this);
		cartaSorteioJogUm = mesa.getNomeCartaSorteioJogUm();
		mesa.sorteioAtualizandoMonte();
	}
	
	public String getCartaMao() {
		return cartaMaoAtual;
	}
	
	public String verificarCartaMonte(int index) {
		return mesa.verificarCartaMonte(index);
	}
	
	public void setCartaMao(String carta) {
		cartaMaoAtual = carta;
	}
	
	public void receberJogada (Lance lance) {
		// A Lance after the last move of a match is the opponent's new draw.
		if (jogadasUm == 9 && jogadasDois == 9) {
			// reiniciar clears partidaIniciada and sets jogadasUm to -1, so this Lance then falls
			// into the ignored branch and the score is not shown again.
			reiniciar();
		}
		if (partidaIniciada) {
			jogadasDois++;
			
			 // A larapio move cancels one of this player's counted moves and flags that they play
			 // again, unless it cancels the thief's own pending extra move.
			 if(lance.getTabelaLarapio() != -1) {
				jogadasUm--;
				jogaDeNovo = !jogaDeNovo;
				mesa.receberJogadaLarapio(lance);
				jogo.atualizaJogador(lance.getTabelaLarapio());
				vez = true;
			}else {
				mesa.receberJogada(new Carta(lance.getCarta(), lance.getNaipe(), lance.getValor()), lance.getTabela());
				// On the thief's side, the robbed player's first move of two does not give the turn.
				vez = !jogaDeNovo;
				jogaDeNovo = false;
			}
	
			// The sender's five pile cards replace the local ones, keeping both piles equal.
			mesa.redefineMonte(lance.getCartaMonteUm(), lance.getCartaMonteDois(), lance.getCartaMonteTres(), lance.getCartaMonteQuatro(), lance.getCartaMonteCinco(), 
					lance.getValorMonteUm(), lance.getValorMonteDois(), lance.getValorMonteTres(), lance.getValorMonteQuatro(), lance.getValorMonteCinco(), 
					lance.getValorNaipeUm(), lance.getValorNaipeDois(), lance.getValorNaipeTres(), lance.getValorNaipeQuatro(), lance.getValorNaipeCinco());
			atualizaAdversario(lance.getTabela(), lance.getCarta());
			jogo.atualizaMonte();
		}else {
			System.out.println("CONTROLE RECEBE partidafalse, jogada ignorada"+ lance.getCarta());
		}
		System.out.println("CONTROLE RECEBE: "+ jogadasUm + "" + jogadasDois);
		if (jogadasUm == 9 && jogadasDois == 9) {
			view.actionPlacar();
			placar.placar(mesa.getPontosJogUm(), mesa.getPontosJogDois());
		}

	}
	
	public void sortear(Lance lance) {
		// Example: the opponent's 3 against this player's 7 gives -1, so this player starts; on
		// equal cards player 1 starts.
		if(iniciarSorteio) {
			Carta adversario = new Carta(lance.getCarta(), lance.getNaipe(), lance.getValor());
			int compara = adversario.compareTo(mesa.getCartaSorteio());
			if(compara == -1 || (compara == 0 && numeroJogador == 1)) {
				vez = true; 
				ganhadorSorteio = nomeJogador;
			}else {
				ganhadorSorteio = nomeAdversario;
			}
			iniciarSorteio = false;
			cartaSorteioJogDois = lance.getCarta();
			sorteio.mostraResultado(cartaSorteioJogUm, cartaSorteioJogDois, ganhadorSorteio);
			jogo.vez(vez);
			partidaIniciada = true;
			// Only player 2 adopts the pile from the Lance, so both players go on with player 1's
			// pile.
			if(numeroJogador == 2) {
				mesa.redefineMonte(lance.getCartaMonteUm(), lance.getCartaMonteDois(), lance.getCartaMonteTres(), lance.getCartaMonteQuatro(), lance.getCartaMonteCinco(), 
						lance.getValorMonteUm(), lance.getValorMonteDois(), lance.getValorMonteTres(), lance.getValorMonteQuatro(), lance.getValorMonteCinco(), 
						lance.getValorNaipeUm(), lance.getValorNaipeDois(), lance.getValorNaipeTres(), lance.getValorNaipeQuatro(), lance.getValorNaipeCinco());
				jogo.atualizaMonte();
			}
			view.actionMenuInicial();
		}
	}
	
	public void atualizaAdversario(int tabela, String carta) {
		jogo.atualizaAdversario(tabela, carta);
	}
	
	/**
	 * Any update of a robbed cell also ends this player's turn.
	 */
	public void atualizaAdversarioLarapio(int tabela) {
		vez = false;
		jogo.atualizaAdversarioLarapio(tabela);
	}
	
	public boolean getVez() {
		return vez;
	}
}
