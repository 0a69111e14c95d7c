// Stand-in for the NetGames client library (not served by any registry): a message that one
// player sends to the other through the server.
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
