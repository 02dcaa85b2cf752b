/*
 * Declares an empty class; instances carry no fields or behaviour.
 */
package at.letto.beuteilungsschema.dto;

public class BeurteilungsartDTO {
}
