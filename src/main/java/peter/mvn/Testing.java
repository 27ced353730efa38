/*
 * Immutable record of a name and age, with generated accessors, equals and hashCode.
 */
package peter.mvn;

public record Testing(String name, int age) {
}
