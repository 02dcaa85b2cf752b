/*
 * Declares an empty class; instances carry no fields or behaviour.
 */
package at.letto.beurteilung.dto;

public class BeurteilungDTO {
}
