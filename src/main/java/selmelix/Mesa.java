/*
 * Keeps the local player (jogadorUm), the opponent (jogadorDois) and the shared five-card pile,
 * and turns each local move into a Lance sent through Controle. Each move method (normal, steal
 * and joker) takes a card from a pile slot, which Monte refills at once, and places a card on
 * jogadorUm's table. It then reads all five slots' names, values and suits into the Lance, so the
 * Lance carries the pile as it stands after the move. Incoming moves go the other way:
 * receberJogada and receberJogadaLarapio fill jogadorDois's table, and redefineMonte replaces the
 * pile. cartaLarapio must run before procederJogadaLarapio, because it fills the remover field
 * that the steal places.
 */
package selmelix;

import java.util.ArrayList;
import java.util.List;

public class Mesa {

    /**
     * The local player: every outgoing move places its card on this player's table, and
     * receberJogadaLarapio takes cards back from it.
     */
    protected Jogador jogadorUm;
    /**
     * The opponent as seen locally; it is filled from received moves and is the source of the card
     * cartaLarapio takes.
     */
    protected Jogador jogadorDois;

    /**
     * Shared pile of five slots, indexed 0 to 4; methods with a parameter named monte reach this
     * field as this.monte.
     */
    protected Monte monte;
    protected Controle controle;

    /**
     * The card taken from jogadorDois by cartaLarapio, waiting to be placed by
     * procederJogadaLarapio; it is null until the first cartaLarapio call and is not cleared after
     * use.
     */
    protected Carta remover;

    /**
     * The pile starts as five cards from Carta's no-argument constructor; every outgoing move is
     * sent through the controle kept here.
     */
    public Mesa(String jogUm, String jogDois, Controle controle) {
        jogadorUm = new Jogador(jogUm);
        jogadorDois = new Jogador(jogDois);
        monte = new Monte();
        this.controle = controle;
    }

    public int getPontosJogUm() {
        return jogadorUm.getPontos();
    }

    public int getPontosJogDois() {
        return jogadorDois.getPontos();
    }


    /**
     * Returns the name of the pile card at index; an index outside 0 to 4 throws
     * IndexOutOfBoundsException from the list.
     */
    public String verificarCartaMonte(int index) {
        return monte.verificarCarta(index);
    }

    /**
     * A steal is placed first when posTabelaAdv is not -1 and the cell is free; the normal move
     * then runs only if the cell is still free, so after a steal it returns false.
     */
    public boolean procederJogada(int monte, int tabela, int posTabelaAdv) {

        if (posTabelaAdv != -1 && jogadorUm.verificaLivre(tabela)) {
            procederJogadaLarapio(tabela, monte, posTabelaAdv);
        }
        if (jogadorUm.verificaLivre(tabela)) {
            // Console trace of the target cell only; it has no effect on the move.
            System.out.println("MESA PROCEDERJOGADA" + tabela);
            procederJogadaAtualizandoMonte(tabela, monte);
            return true;
        }
        return false;
    }
    
    /**
     * Sends the local player's starting card (getInicio) with a snapshot of the pile, using the
     * Lance constructor without pile index or cell, and changes neither the pile nor any table.
     */
    public void sorteioAtualizandoMonte (){
        Carta aPassar = jogadorUm.getInicio();
        List<String> nomesCartas = new ArrayList<String>();
        List<Integer> valoresCartas = new ArrayList<Integer>();
        List<Integer> valoresNaipes = new ArrayList<Integer>();
        
        // Five reads cover every pile slot, and the three lists stay parallel, so index i of each
        // list describes slot i.
        for (int i = 0; i < 5; i++) {
            nomesCartas.add(monte.verificarCarta(i));
            valoresCartas.add(monte.verificarValor(i));
            valoresNaipes.add(monte.verificarNaipe(i));
        }
        // Arguments go as the starting card, then the five names, the five values and the five
        // suits, each in slot order 0 to 4, the same grouping redefineMonte takes.
        controle.enviarJogada(new Lance(aPassar.getNome(), aPassar.getNaipe(), aPassar.getValor(), nomesCartas.get(0),
                nomesCartas.get(1), nomesCartas.get(2), nomesCartas.get(3), nomesCartas.get(4),
                valoresCartas.get(0), valoresCartas.get(1), valoresCartas.get(2), valoresCartas.get(3), valoresCartas.get(4),
                valoresNaipes.get(0), valoresNaipes.get(1), valoresNaipes.get(2), valoresNaipes.get(3), valoresNaipes.get(4)));
    }

   

    /**
     * Places the card held in remover on the local table and sends it as a steal, with tabelaAdv
     * telling the other side which of its cells lost the card. The larapio leaves the pile, which
     * Monte refills, as a joker does.
     */
    public void procederJogadaLarapio(int tabela, int monte, int tabelaAdv) {
        // The drawn pile card is discarded and the return value ignored; only the slot refill
        // matters here, because the card placed is remover.
        this.monte.pegaDoMonte(monte);

        Carta aPassar = remover;
        List<String> nomesCartas = new ArrayList<String>();
        List<Integer> valoresCartas = new ArrayList<Integer>();
        List<Integer> valoresNaipes = new ArrayList<Integer>();

        // Read after the draw, so slot monte already holds its replacement card in the snapshot.
        for (int i = 0; i < 5; i++) {
            nomesCartas.add(this.monte.verificarCarta(i));
            valoresCartas.add(this.monte.verificarValor(i));
            valoresNaipes.add(this.monte.verificarNaipe(i));
        }
        jogadorUm.setCarta(aPassar, tabela);

        // receberJogadaLarapio places the stolen card at getTabela() and empties the cell in
        // tabelaLarapio, so the local cell and tabelaAdv must not be swapped.
        Lance larapio = new Lance(monte, tabela, aPassar.getNome(), aPassar.getNaipe(), aPassar.getValor(), nomesCartas.get(0),
                nomesCartas.get(1), nomesCartas.get(2), nomesCartas.get(3), nomesCartas.get(4),
                valoresCartas.get(0), valoresCartas.get(1), valoresCartas.get(2), valoresCartas.get(3), valoresCartas.get(4),
                valoresNaipes.get(0), valoresNaipes.get(1), valoresNaipes.get(2), valoresNaipes.get(3), valoresNaipes.get(4));
        // receberJogadaLarapio reads this value as the cell to empty on its own jogadorUm.
        larapio.setTabelaLarapio(tabelaAdv);
        controle.enviarJogada(larapio);

    }

    /**
     * A normal move: draws the card in pile slot monte, puts it in cell tabela of jogadorUm,
     * reports its name through setCartaMao and sends the move with the refilled pile.
     * procederJogada checks first that the cell is free; the result of setCarta is not checked
     * here.
     */
    public void procederJogadaAtualizandoMonte(int tabela, int monte) {
        // monte must be 0 to 4: pegaDoMonte returns null otherwise, and aPassar.getNome() below
        // then throws NullPointerException.
        Carta aPassar = this.monte.pegaDoMonte(monte);
        List<String> nomesCartas = new ArrayList<String>();
        List<Integer> valoresCartas = new ArrayList<Integer>();
        List<Integer> valoresNaipes = new ArrayList<Integer>();
        // Taken after the draw, so slot monte in the snapshot holds the replacement card, not the
        // card played.
        for (int i = 0; i < 5; i++) {
            nomesCartas.add(this.monte.verificarCarta(i));
            valoresCartas.add(this.monte.verificarValor(i));
            valoresNaipes.add(this.monte.verificarNaipe(i));
        }

        jogadorUm.setCarta(aPassar, tabela);

        // Passes the placed card's name to Controle; the steal path makes no such call.
        controle.setCartaMao(aPassar.getNome());

        controle.enviarJogada(new Lance(monte, tabela, aPassar.getNome(), aPassar.getNaipe(), aPassar.getValor(), nomesCartas.get(0),
                nomesCartas.get(1), nomesCartas.get(2), nomesCartas.get(3), nomesCartas.get(4),
                valoresCartas.get(0), valoresCartas.get(1), valoresCartas.get(2), valoresCartas.get(3), valoresCartas.get(4),
                valoresNaipes.get(0), valoresNaipes.get(1), valoresNaipes.get(2), valoresNaipes.get(3), valoresNaipes.get(4)));
    }

    /**
     * A joker move: the pile card is discarded and replaced by the card picked through coringa.
     * The index runs 0 to 51, thirteen per suit, with naipe = coringa / 13 and valor = coringa %
     * 13 + 1, as Carta counts them (A is 1, K is 13); for example 27 gives naipe 2, valor 2.
     */
    public void procederJogadaCoringa(int coringa, int monte, int tabela) {
        this.monte.pegaDoMonte(monte);
        // Default used when coringa matches no case, so an index outside 0 to 51 places this
        // no-argument Carta instead of a chosen card.
        Carta nova = new Carta();

        // Each case builds the card from its image path, suit and value, in that argument order.
        switch (coringa) {
            case 0:
                nova = new Carta("/icones/Acoracao.png", 0, 1);
                break;
            case 1:
                nova = new Carta("/icones/2coracao.png", 0, 2);
                break;
            case 2:
                nova = new Carta("/icones/3coracao.png", 0, 3);
                break;
            case 3:
                nova = new Carta("/icones/4coracao.png", 0, 4);
                break;
            case 4:
                nova = new Carta("/icones/5coracao.png", 0, 5);
                break;
            case 5:
                nova = new Carta("/icones/6coracao.png", 0, 6);
                break;
            case 6:
                nova = new Carta("/icones/7coracao.png", 0, 7);
                break;
            case 7:
                nova = new Carta("/icones/8coracao.png", 0, 8);
                break;
            case 8:
                nova = new Carta("/icones/9coracao.png", 0, 9);
                break;
            case 9:
                nova = new Carta("/icones/10coracao.png", 0, 10);
                break;
            case 10:
                nova = new Carta("/icones/Jcoracao.png", 0, 11);
                break;
            case 11:
                nova = new Carta("/icones/Qcoracao.png", 0, 12);
                break;
            case 12:
                nova = new Carta("/icones/Kcoracao.png", 0, 13);
                break;
            case 13:
                nova = new Carta("/icones/Aespada.png", 1, 1);
                break;
            case 14:
                nova = new Carta("/icones/2espada.png", 1, 2);
                break;
            case 15:
                nova = new Carta("/icones/3espada.png", 1, 3);
                break;
            case 16:
                nova = new Carta("/icones/4espada.png", 1, 4);
                break;
            case 17:
                nova = new Carta("/icones/5espada.png", 1, 5);
                break;
            case 18:
                nova = new Carta("/icones/6espada.png", 1, 6);
                break;
            case 19:
                nova = new Carta("/icones/7espada.png", 1, 7);
                break;
            case 20:
                nova = new Carta("/icones/8espada.png", 1, 8);
                break;
            case 21:
                nova = new Carta("/icones/9espada.png", 1, 9);
                break;
            case 22:
                nova = new Carta("/icones/10espada.png", 1, 10);
                break;
            case 23:
                nova = new Carta("/icones/Jespada.png", 1, 11);
                break;
            case 24:
                nova = new Carta("/icones/Qespada.png", 1, 12);
                break;
            case 25:
                nova = new Carta("/icones/Kespada.png", 1, 13);
                break;
            case 26:
                nova = new Carta("/icones/Aouro.png", 2, 1);
                break;
            case 27:
                nova = new Carta("/icones/2ouro.png", 2, 2);
                break;
            case 28:
                nova = new Carta("/icones/3ouro.png", 2, 3);
                break;
            case 29:
                nova = new Carta("/icones/4ouro.png", 2, 4);
                break;
            case 30:
                nova = new Carta("/icones/5ouro.png", 2, 5);
                break;
            case 31:
                nova = new Carta("/icones/6ouro.png", 2, 6);
                break;
            case 32:
                nova = new Carta("/icones/7ouro.png", 2, 7);
                break;
            case 33:
                nova = new Carta("/icones/8ouro.png", 2, 8);
                break;
            case 34:
                nova = new Carta("/icones/9ouro.png", 2, 9);
                break;
            case 35:
                nova = new Carta("/icones/10ouro.png", 2, 10);
                break;
            case 36:
                nova = new Carta("/icones/Jouro.png", 2, 11);
                break;
            case 37:
                nova = new Carta("/icones/Qouro.png", 2, 12);
                break;
            case 38:
                nova = new Carta("/icones/Kouro.png", 2, 13);
                break;
            case 39:
                nova = new Carta("/icones/Apaus.png", 3, 1);
                break;
            case 40:
                nova = new Carta("/icones/2paus.png", 3, 2);
                break;
            case 41:
                nova = new Carta("/icones/3paus.png", 3, 3);
                break;
            case 42:
                nova = new Carta("/icones/4paus.png", 3, 4);
                break;
            case 43:
                nova = new Carta("/icones/5paus.png", 3, 5);
                break;
            case 44:
                nova = new Carta("/icones/6paus.png", 3, 6);
                break;
            case 45:
                nova = new Carta("/icones/7paus.png", 3, 7);
                break;
            case 46:
                nova = new Carta("/icones/8paus.png", 3, 8);
                break;
            case 47:
                nova = new Carta("/icones/9paus.png", 3, 9);
                break;
            case 48:
                nova = new Carta("/icones/10paus.png", 3, 10);
                break;
            case 49:
                nova = new Carta("/icones/Jpaus.png", 3, 11);
                break;
            case 50:
                nova = new Carta("/icones/Qpaus.png", 3, 12);
                break;
            case 51:
                nova = new Carta("/icones/Kpaus.png", 3, 13);
                break;
        }

        List<String> nomesCartas = new ArrayList<String>();
        List<Integer> valoresCartas = new ArrayList<Integer>();
        List<Integer> valoresNaipes = new ArrayList<Integer>();

        // Snapshot taken after the discard, so it shows the refilled slot; the joker card itself
        // is sent only as the placed card.
        for (int i = 0; i < 5; i++) {
            nomesCartas.add(this.monte.verificarCarta(i));
            valoresCartas.add(this.monte.verificarValor(i));
            valoresNaipes.add(this.monte.verificarNaipe(i));

        }
        jogadorUm.setCarta(nova, tabela);
        // Reported as in a normal move, so Controle receives the joker card's name.
        controle.setCartaMao(nova.getNome());

        controle.enviarJogada(new Lance(monte, tabela, nova.getNome(), nova.getNaipe(), nova.getValor(), nomesCartas.get(0),
                nomesCartas.get(1), nomesCartas.get(2), nomesCartas.get(3), nomesCartas.get(4),
                valoresCartas.get(0), valoresCartas.get(1), valoresCartas.get(2), valoresCartas.get(3), valoresCartas.get(4),
                valoresNaipes.get(0), valoresNaipes.get(1), valoresNaipes.get(2), valoresNaipes.get(3), valoresNaipes.get(4)));
    }
    
    public Carta getCartaSorteio(){
        return jogadorUm.getInicio();
    }

    public String getNomeCartaSorteioJogUm() {
        return jogadorUm.getNomeSorteio();
    }

    /**
     * Mirrors an opponent move onto jogadorDois; if the cell is already taken, the card is dropped
     * and nothing signals it.
     */
    public void receberJogada(Carta carta, int tabela) {
        if (jogadorDois.verificaLivre(tabela)) {
            jogadorDois.setCarta(carta, tabela);
        }
    }

    /**
     * The opponent stole from this table: the card in cell tabelaLarapio of jogadorUm moves to
     * cell getTabela() of jogadorDois, with no free-cell check, unlike receberJogada.
     */
    public void receberJogadaLarapio(Lance lance) {
        Carta removida = jogadorUm.larapio(lance.tabelaLarapio);
        jogadorDois.setCarta(removida, lance.getTabela());
    }

    /**
     * Replaces all five pile cards with those received, keeping names, values and suits in slot
     * order 0 to 4.
     */
    public void redefineMonte(String um, String dois, String tres, String quatro, String cinco, int valorUm,
            int valorDois, int valorTres, int valorQuatro, int valorCinco, int valorNaipeUm,
            int valorNaipeDois, int valorNaipeTres, int valorNaipeQuatro, int valorNaipeCinco) {
        monte.redefineMonte(um, dois, tres, quatro, cinco, valorUm, valorDois, valorTres, valorQuatro, valorCinco,
                valorNaipeUm, valorNaipeDois, valorNaipeTres, valorNaipeQuatro, valorNaipeCinco);
    }

    /**
     * Returns the value, not the name, of pile card i (0 to 4), read from the same list that
     * verificarCartaMonte uses.
     */
    public int verificaCartaEspecialMonte(int i) {
        return monte.verificarValor(i);
    }

    /**
     * Takes the card in cell index of jogadorDois and keeps it in remover for the next
     * procederJogadaLarapio, returning its name.
     */
    public String cartaLarapio(int index) {
        remover = jogadorDois.larapio(index);
        System.out.println(remover.getNome());
        return remover.getNome();
    }

}
