/*
 * Unit tests for Tabela's scoring and stealing. linha builds a new table with only the first row
 * set and returns pontuacaoJogador, so each assertion pins down one scoring rule in isolation.
 */
package selmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TabelaTest {

    /**
     * Fills the first row with cards given as valor, naipe pairs; -1 leaves a cell free. The other
     * lines then hold one card at most and score nothing.
     */
    private static int linha(int... valorNaipe) {
        Tabela tabela = new Tabela();
        for (int i = 0; i < 3; i++) {
            if (valorNaipe[2 * i] != -1) {
                // Pairs are given valor first, but Carta takes the suit before the value, hence
                // the swapped indexes.
                tabela.setCarta(new Carta("", valorNaipe[2 * i + 1], valorNaipe[2 * i]), i);
            }
        }
        return tabela.pontuacaoJogador();
    }

    @Test
    public void pontuaParesTrincasESequencias() {
        // Expected scores: a pair scores 150 whether the third cell is free or holds another card;
        // a trinca scores 1000, or 2000 in one suit; a run scores 250, or 1500 in one suit and in
        // order.
        assertEquals("par com uma posicao livre", 150, linha(7, 0, -1, 0, 7, 1));
        assertEquals("par na linha cheia", 150, linha(5, 0, 9, 1, 5, 2));
        assertEquals("trinca", 1000, linha(8, 0, 8, 1, 8, 2));
        assertEquals("trinca do mesmo naipe", 2000, linha(8, 3, 8, 3, 8, 3));
        assertEquals("sequencia", 250, linha(4, 0, 5, 1, 6, 2));
        assertEquals("sequencia invertida", 250, linha(6, 0, 5, 1, 4, 2));
        assertEquals("sequencia do mesmo naipe", 1500, linha(4, 2, 5, 2, 6, 2));
        // The same suit out of order still scores 500, unlike the 0 for mixed suits with no
        // pattern.
        assertEquals("sequencia do mesmo naipe fora de ordem", 500, linha(4, 2, 6, 2, 5, 2));
        assertEquals("A, Q e K do mesmo naipe", 2500, linha(1, 1, 12, 1, 13, 1));
        assertEquals("nada", 0, linha(2, 0, 9, 1, 5, 2));
    }

    @Test
    public void rouboEsvaziaACasaEMantemAsOutras() {
        Tabela tabela = new Tabela();
        Carta ultima = new Carta("", 0, 5);
        // Stealing cell 0 returns its card and leaves null there, while cell 8 keeps the very same
        // object; the remaining single card scores 0.
        tabela.setCarta(new Carta("", 1, 5), 0);
        tabela.setCarta(ultima, 8);
        assertEquals(5, tabela.roubaCarta(0).getValor());
        assertNull(tabela.verCarta(0));
        assertSame(ultima, tabela.verCarta(8));
        assertEquals(0, tabela.pontuacaoJogador());
    }
}
