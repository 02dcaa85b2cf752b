/*
 * Declares a generic class with type parameter T and no members.
 */
package at.letto.dto;

public class ObjAndMsg<T> {
}
