/*
 * Carries one move, or the starting card, between the two players through the Jogada interface. It
 * holds the card played with its name, suit and value, where the card came from and went, and a
 * copy of the five pile cards so the receiver can rebuild its pile. A steal also carries the
 * robbed cell in tabelaLarapio.
 */
package selmelix;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Lance implements Jogada {

	/**
	 * tabelaLarapio stays -1 unless setTabelaLarapio marks a steal; each pile slot is split into
	 * valorMonte (value) and valorNaipe (suit), paired by number with the cartaMonte names.
	 */
	protected int monte, tabela, tabelaLarapio = -1, naipe, valor, valorMonteUm, valorNaipeUm, valorMonteDois, valorNaipeDois, valorMonteTres , valorNaipeTres , valorMonteQuatro , valorNaipeQuatro , valorMonteCinco , valorNaipeCinco;
	/**
	 * carta holds the name the receiver passes to Carta as nome and shows on the opponent grid.
	 */
	protected String carta, cartaMonteUm, cartaMonteDois, cartaMonteTres, cartaMonteQuatro, cartaMonteCinco;	
	/**
	 * The arguments list the five pile values before the five suits, unlike the field order above,
	 * so callers must keep to this order.
	 */
	public Lance(int monte, int tabela, String carta, int naipe, int valor, String cartaMonteUm, String cartaMonteDois, String cartaMonteTres, String cartaMonteQuatro, String cartaMonteCinco,
			int valorMonteUm, int valorMonteDois, int valorMonteTres, int valorMonteQuatro, int valorMonteCinco, int valorNaipeUm, int valorNaipeDois, int valorNaipeTres, int valorNaipeQuatro, int valorNaipeCinco) {

		this.monte = monte;
		this.tabela = tabela;
		this.carta = carta;
		this.naipe = naipe;
		this.valor = valor;
		this.cartaMonteUm = cartaMonteUm;
		this.cartaMonteDois = cartaMonteDois;
		this.cartaMonteTres = cartaMonteTres;
		this.cartaMonteQuatro = cartaMonteQuatro;
		this.cartaMonteCinco = cartaMonteCinco;
		this.valorMonteUm = valorMonteUm;
		this.valorMonteDois = valorMonteDois;
		this.valorMonteTres = valorMonteTres;
		this.valorMonteQuatro = valorMonteQuatro;
		this.valorMonteCinco = valorMonteCinco;
		this.valorNaipeUm = valorNaipeUm;
		this.valorNaipeDois = valorNaipeDois;
		this.valorNaipeTres = valorNaipeTres;
		this.valorNaipeQuatro = valorNaipeQuatro;
		this.valorNaipeCinco = valorNaipeCinco;

	}
	
	/**
	 * Leaves monte and tabela at 0, since sortear reads only the card and pile fields.
	 */
	public Lance(String carta, int naipe, int valor, String cartaMonteUm, String cartaMonteDois, String cartaMonteTres, 
											String cartaMonteQuatro, String cartaMonteCinco, int valorMonteUm, int valorMonteDois, 
											int valorMonteTres, int valorMonteQuatro, int valorMonteCinco, int valorNaipeUm, 
											int valorNaipeDois, int valorNaipeTres, int valorNaipeQuatro, int valorNaipeCinco) {
		this.carta = carta;
		this.naipe = naipe;
		this.valor = valor;
		this.cartaMonteUm = cartaMonteUm;
		this.cartaMonteDois = cartaMonteDois;
		this.cartaMonteTres = cartaMonteTres;
		this.cartaMonteQuatro = cartaMonteQuatro;
		this.cartaMonteCinco = cartaMonteCinco;
		this.valorMonteUm = valorMonteUm;
		this.valorMonteDois = valorMonteDois;
		this.valorMonteTres = valorMonteTres;
		this.valorMonteQuatro = valorMonteQuatro;
		this.valorMonteCinco = valorMonteCinco;
		this.valorNaipeUm = valorNaipeUm;
		this.valorNaipeDois = valorNaipeDois;
		this.valorNaipeTres = valorNaipeTres;
		this.valorNaipeQuatro = valorNaipeQuatro;
		this.valorNaipeCinco = valorNaipeCinco;
	}
	/**
	 * Retorna o monte no qual a carta estava no momento do lance.
	 */
	public int getMonte() {
		return monte;
	}

	/**
	 * Retorna a tabela para onde a carta foi enviada.
	 */
	public int getTabela() {
		return tabela;
	}
	
	public String getCarta(){
		return carta;
	}
	
	public int getValor() {
		return valor;
	}
	public int getNaipe() {
		return naipe;
	}
	public int getValorMonteUm() {
		return valorMonteUm;
	}
	
		public int getValorNaipeUm() {
		return valorNaipeUm;
	}
	
		public int getValorMonteDois() {
		return valorMonteDois;
	}
	
		public int getValorNaipeDois() {
		return valorNaipeDois;
	}
	
		public int getValorMonteTres() {
		return valorMonteTres;
	}
	
		public int getValorNaipeTres() {
		return valorNaipeTres;
	}
	
		public int getValorMonteQuatro() {
		return valorMonteQuatro;
	}
	
		public int getValorNaipeQuatro() {
		return valorNaipeQuatro;
	}
	
		public int getValorMonteCinco() {
		return valorMonteCinco;
	}
	
		public int getValorNaipeCinco() {
		return valorNaipeCinco;
	}
		
	public String getCartaMonteUm() {
		return cartaMonteUm;
	}
	
	public String getCartaMonteDois() {
		return cartaMonteDois;
	}
	
	public String getCartaMonteTres() {
		return cartaMonteTres;
	}
	
	public String getCartaMonteQuatro() {
		return cartaMonteQuatro;
	}
	
	public String getCartaMonteCinco() {
		return cartaMonteCinco;
	}
	
	/**
	 * Controle.receberJogada treats any value other than -1 as a steal of that cell.
	 */
	public int getTabelaLarapio() {
		return tabelaLarapio;
	}

	/**
	 * Must be set before the Lance is sent for the receiver to apply a steal.
	 */
	public void setTabelaLarapio(int x) {
		tabelaLarapio = x;
	}
}
