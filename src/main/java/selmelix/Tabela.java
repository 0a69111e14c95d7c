/*
 * Holds one player's nine-cell grid, indexed 0 to 8 row by row, with null marking a free cell, and
 * scores it. setCarta places a card only in a free cell that is in range, and larapio nulls a cell
 * and returns its card. pontuacaoJogador resets the total and lets avalia add the points for each
 * of the eight lines: the three rows, the three columns and both diagonals.
 */
package selmelix;

import java.util.ArrayList;
import java.util.List;

public class Tabela {
    
    protected int pontuacao = 0;
    /**
     * Filled with nine nulls in the constructor so get and set work at every index 0 to 8; the
     * capacity argument alone leaves the list empty.
     */
    protected List<Carta> cartas = new ArrayList<Carta>(9);
    
    public Tabela() {
        for (int i = 0; i < 9; i++) {
            cartas.add(null);
        }
    }

    /**
     * Never overwrites: returns false and changes nothing when pos is outside 0 to 8 or the cell
     * is occupied.
     */
    public boolean setCarta(Carta carta, int pos) {

        if (pos < 9 && pos > -1) {
            if (cartas.get(pos) == null) {
                cartas.set(pos, carta);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }
    
    /**
     * No range check here: a pos outside 0 to 8 throws IndexOutOfBoundsException from the list.
     */
    public boolean verificaLivre(int pos) {
        if (cartas.isEmpty()) {
            return true;
        } else if (cartas.get(pos) == null) {
            return true;
        }
        return false;
    }

    /**
     * The same take as larapio: the cell is emptied and the nine-cell size kept.
     */
    public Carta roubaCarta(int pos) {
        return larapio(pos);
    }
    
    public Carta coringa(int carta) {
        
        Carta retorno = null;

        return retorno;
        
    }

    /**
     * Resets first, so repeated calls give the current score instead of adding to the last one.
     * Lines share cells, so one card can score in several lines; the centre cell, 4, is in four
     * lines.
     */
    public int pontuacaoJogador() {

        pontuacao = 0;

        avalia(0, 1, 2);
        avalia(3, 4, 5);
        avalia(6, 7, 8);
        avalia(0, 4, 8);
        avalia(2, 4, 6);
        avalia(0, 3, 6);
        avalia(1, 4, 7);
        avalia(2, 5, 8);

        return pontuacao;
    }

    //Pontuacao por linha na tabela do jogo tic a tac poker

    private void avalia(int um, int dois, int tres){

        //Par com uma posicao livre

        if(!verificaLivre(um)&&!verificaLivre(dois)&&verificaLivre(tres)){

            // Two filled cells of equal value with the third cell free score 150, for example
            // values 7, 7 and a free cell; at most one of these three branches matches per line.
            if(cartas.get(um).getValor()==cartas.get(dois).getValor()) pontuacao+=150;
        }

        else if(!verificaLivre(um)&&!verificaLivre(tres)&&verificaLivre(dois)){

            if(cartas.get(um).getValor()==cartas.get(tres).getValor()) pontuacao+=150;

        }

        else if(!verificaLivre(dois)&&!verificaLivre(tres)&&verificaLivre(um)){

            if(cartas.get(dois).getValor()==cartas.get(tres).getValor()) pontuacao+=150;

        }
        
        //Par com as tres posicoes ocupadas

        if(!verificaLivre(um)&&!verificaLivre(dois)&&!verificaLivre(tres)&&cartas.get(um).getValor()==cartas.get(dois).getValor()&&cartas.get(um).getValor()!=cartas.get(tres).getValor())
            pontuacao+=150;
        // Exactly one equal pair among three filled cells scores 150; values 5, 9, 5 match only
        // this check. Three equal values fail all three checks through the != test and score as a
        // trinca below instead.
        if(!verificaLivre(um)&&!verificaLivre(dois)&&!verificaLivre(tres)&&cartas.get(um).getValor()==cartas.get(tres).getValor()&&cartas.get(um).getValor()!=cartas.get(dois).getValor())
            pontuacao+=150;
        if(!verificaLivre(um)&&!verificaLivre(dois)&&!verificaLivre(tres)&&cartas.get(dois).getValor()==cartas.get(tres).getValor()&&cartas.get(dois).getValor()!=cartas.get(um).getValor())
            pontuacao+=150;

        // Verifica trinca e sequencia

        if(!verificaLivre(um)&&!verificaLivre(dois)&&!verificaLivre(tres)){

            if(cartas.get(um).getValor()==cartas.get(dois).getValor()&&cartas.get(um).getValor()==cartas.get(tres).getValor()){

                // Three equal values score 1000, or 2000 in total when all three share a suit.
                pontuacao+=1000;

                //Trinca do mesmo naipe

                if(cartas.get(um).getNaipe()==cartas.get(dois).getNaipe()&&
                    cartas.get(um).getNaipe()==cartas.get(tres).getNaipe()){

                    pontuacao+=1000;

                }
            }
            else{

                //Sequencia em ordem crescente ou decrescente

                //O A é 1 e a mais alta é 13

                if(cartas.get(um).getValor()==cartas.get(dois).getValor()-1&&
                    cartas.get(dois).getValor()==cartas.get(tres).getValor()-1){

                    // A run rising along the line, such as 4, 5, 6, scores 1500 in one suit or 250
                    // otherwise.
                    if(cartas.get(um).getNaipe()==cartas.get(dois).getNaipe()&&
                        cartas.get(um).getNaipe()==cartas.get(tres).getNaipe()){

                        pontuacao+=1500;

                    }

                    else{

                        pontuacao+=250;

                    }

                }

                // The falling order, such as 6, 5, 4, scores the same; at most one of the two run
                // checks can hold.
                if(cartas.get(tres).getValor()==cartas.get(dois).getValor()-1&&
                    cartas.get(dois).getValor()==cartas.get(um).getValor()-1){

                    if(cartas.get(um).getNaipe()==cartas.get(dois).getNaipe()&&
                        cartas.get(um).getNaipe()==cartas.get(tres).getNaipe()){

                        pontuacao+=1500;

                    }

                    else{

                        pontuacao+=250;

                    }

                }

                //Mesmo naipe

                if(cartas.get(um).getNaipe()==cartas.get(dois).getNaipe()&&
                    cartas.get(um).getNaipe()==cartas.get(tres).getNaipe()){

                    //Sequencias fora de ordem

                    if(cartas.get(um).getValor()==cartas.get(tres).getValor()-1&&
                        cartas.get(tres).getValor()==cartas.get(dois).getValor()-1){

                        // Same-suit runs in the four other orders score 500 each; here um, tres,
                        // dois rise, as in 4, 6, 5. With the two ordered checks above, all six
                        // orders of three consecutive values are covered.
                        pontuacao+=500;
                    }

                    if(cartas.get(dois).getValor()==cartas.get(tres).getValor()-1&&
                        cartas.get(tres).getValor()==cartas.get(um).getValor()-1){

                        pontuacao+=500;
                    }

                    if(cartas.get(dois).getValor()==cartas.get(um).getValor()-1&&
                        cartas.get(um).getValor()==cartas.get(tres).getValor()-1){

                        pontuacao+=500;
                    }

                    if(cartas.get(tres).getValor()==cartas.get(um).getValor()-1&&
                        cartas.get(um).getValor()==cartas.get(dois).getValor()-1){

                        pontuacao+=500;
                    }

                    // In one suit, the values 1, 12, 13 by position score 2500, as does the mirror
                    // 13, 12, 1 below; other orders of these three values score nothing in these
                    // checks.
                    if(cartas.get(um).getValor()==1&&cartas.get(dois).getValor()==12&&
                        cartas.get(tres).getValor()==13) pontuacao+=2500;

                    if(cartas.get(um).getValor()==13&&
                        cartas.get(dois).getValor()==12&&cartas.get(tres).getValor()==1)
                        pontuacao+=2500;
                }
            }
        }
    }

    public Carta verCarta(int pos) { return cartas.get(pos); }

    /**
     * Returns null when the cell was already free; an i outside 0 to 8 throws
     * IndexOutOfBoundsException.
     */
    public Carta larapio(int i) {
        Carta aRemover = cartas.get(i);
        cartas.set(i, null);
        return aRemover;
    }
}
