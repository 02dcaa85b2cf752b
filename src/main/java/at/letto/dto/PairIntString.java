/*
 * Declares an empty class; instances carry no fields or behaviour.
 */
package at.letto.dto;

public class PairIntString {
}
