/*
 * Holds the shared pile as exactly five Cartas in slots 0 to 4. pegaDoMonte hands out a slot's
 * card and puts a new Carta in that same slot, so the pile never shrinks and the other slots keep
 * their indexes; redefineMonte replaces all five cards at once.
 */
package selmelix;

import java.util.ArrayList;
import java.util.List;

public class Monte {
    
    protected List<Carta> cartas = new ArrayList<Carta>();
    
    public Monte() {
        for (int i = 0; i < 5; i++) {
            cartas.add(new Carta());
        }
    }
    
    /**
     * Returns null for pos outside 0 to 4. Removing and then inserting at pos keeps the order:
     * taking slot 2 leaves slots 0, 1, 3 and 4 as they were.
     */
    public Carta pegaDoMonte(int pos) {

        if (pos < 5 && pos > -1) {
            Carta retorno = cartas.get(pos);
            cartas.remove(pos);
            cartas.add(pos, new Carta());
            return retorno;
        } else {
            return null;
        }

    }
    
    public Carta verCarta(int pos) {
        return cartas.get(pos);
    }

    public String verificarCarta(int pos) { return cartas.get(pos).getNome(); }
    
    public int verificarValor(int pos){ return cartas.get(pos).getValor();}

    public int verificarNaipe(int pos){ return cartas.get(pos).getNaipe();}

    public void redefineMonte(String um, String dois, String tres, String quatro, String cinco, int valorUm,
                              int valorDois, int valorTres, int valorQuatro, int valorCinco, int valorNaipeUm,
                              int valorNaipeDois, int valorNaipeTres, int valorNaipeQuatro, int valorNaipeCinco){
        // removeAll(cartas) empties the list, so the five adds land in slots 0 to 4 in argument
        // order; Carta takes name, suit, value, while the parameters list the values before the
        // suits.
        cartas.removeAll(cartas);
        cartas.add(new Carta(um, valorNaipeUm, valorUm));
        cartas.add(new Carta(dois, valorNaipeDois, valorDois));
        cartas.add(new Carta(tres, valorNaipeTres, valorTres));
        cartas.add(new Carta(quatro, valorNaipeQuatro, valorQuatro));
        cartas.add(new Carta(cinco, valorNaipeCinco, valorCinco));
    }

}
