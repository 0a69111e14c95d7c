/*
 * Holds one player's name, grid and a random starting card drawn on construction; placement,
 * free-cell checks, scoring and steals all go through the player's Tabela.
 */
package selmelix;

public class Jogador {
	
	protected Tabela tabela;
	protected String nome = "";
	protected Carta inicio;
	
	public Jogador(String nome) {
		this.tabela = new Tabela();
		this.inicio = new Carta();
		this.nome = nome;
	}
	
	public void setCarta(Carta carta, int tabela) {
		this.tabela.setCarta(carta, tabela);
		
	}
	
	public boolean verificaLivre(int tabela) {
		return this.tabela.verificaLivre(tabela);
	}
	
	public int getPontos() {
		return tabela.pontuacaoJogador();
	}
	
	public Carta getInicio() {
		return inicio;
	}
	
	public String getNomeSorteio() {
		return inicio.getNome();
	}
	
	public Carta larapio(int i) {
		return tabela.larapio(i);
	}
	

}
