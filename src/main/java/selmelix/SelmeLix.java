/*
 * Entry point: main only creates a Controle and returns.
 */
package selmelix;

public class SelmeLix {

    public static void main(String[] args) {
        new Controle();
    }
}
