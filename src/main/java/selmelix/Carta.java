/*
 * Models one card, either drawn at random by the no-argument constructor or rebuilt from a name,
 * suit and value received from another player. The random path sets valor and naipe first and only
 * then builds the image path with nomeCarta, which reads those fields and the two flags.
 */
package selmelix;

import java.util.Random;

public class Carta  {
	
	/**
	 * For suited cards valor is 1 to 13 and naipe is 0 to 3; a larapio keeps its raw draw of 54 to
	 * 74 and a coringa keeps 52, and both leave naipe at 0.
	 */
	protected int valor, naipe;
	protected String nome;
	private final String icones = "/icones/";
	protected boolean isThief = false, isCoringa = false;

	
	public Carta() {
		
		Random valoresCarta = new Random();
		
		int aux = 0, decide = 0;
		

		// The draw is 1 to 74: above 53 is a larapio, exactly 52 is a coringa, and everything else
		// becomes a suited card, 53 standing for the K of paus that 52 would be.
		decide = valoresCarta.nextInt(74) + 1;
		if(decide > 53) {
			isThief = true; 
			nome = icones + nomeCarta() +".png";

		} else if(decide == 52) {
			isCoringa = true;
			nome = icones + nomeCarta() +".png";

		}else {
			if(decide == 53) {
				decide = 52;
			}
			// reduz o sorteio a um valor de 1 a 13, contando o naipe a cada 13
			while(aux < 4) {
					// Example: a draw of 30 becomes 17, then 4, giving valor 4 and naipe 2, named
					// 4ouro; a draw of 52 ends at 13 after three steps, the K of paus, so the loop
					// always ends by setting aux to 5.
					if(decide > 13) {
						decide = decide - 13;
						aux++;
					} else {
						this.valor = decide;
						this.naipe = aux;
						aux = 5;
				}
			}
		}
		valor = decide;
		if(nome == null) {

			nome = icones+nomeCarta()+".png";

		}

		System.out.println(nome+""+valor+""+naipe);
		
	}
	public Carta(String nome, int naipe, int valor) {
		this.nome = nome;
		this.naipe = naipe;
		this.valor = valor;
	}
	
	public String nomeCarta() {
		if(isThief == true) {
			return "larapio";
		} else if(isCoringa == true) {
			return "coringa";		
		} else {
			String nomeNaipe = "";
			
			if(naipe == 0) {
				nomeNaipe = "coracao";
			} else if(naipe == 1) {
				nomeNaipe = "espada";
			} else if(naipe == 2) {
				nomeNaipe = "ouro";
			} else {
				nomeNaipe = "paus";
			}
			
			if(valor <= 10 && valor > 1) {
				return valor+nomeNaipe;
			} else if(valor == 11) {
				return "J"+nomeNaipe;
			} else if(valor == 12) {
				return "Q"+nomeNaipe;
			} else if(valor == 1 ) {
				return "A"+nomeNaipe;
			} else {
				return "K"+nomeNaipe;
			}
		}
	}
	
	public String getNome() {
		return nome;
	}
	
	public int getValor() {
		return valor;
	}
	
	public int getNaipe() {
		return naipe;
	}
	

	
	/**
	 * Returns -1, 0 or 1, ordering by valor and then by naipe on a tie; a 5 of coracao (0) is
	 * below a 5 of ouro (2), and a larapio value of 54 or more ranks above every suited card.
	 */
	public int compareTo (Carta carta) {
		if(this.getValor() == carta.getValor()){
			if(this.getNaipe() == carta.getNaipe()) {
				return 0;
			}else {
				if(this.getNaipe() > carta.getNaipe()) {
					return 1;
				}else {
					if(this.getNaipe() < carta.getNaipe()) {
						return -1;
					}
				} 
			}
		}else {
			if(this.getValor() < carta.getValor()) {
				return -1;
			}
		}
		return 1;
	}

}
