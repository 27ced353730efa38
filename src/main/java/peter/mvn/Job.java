/*
 * Single-method callback interface; act takes no arguments and returns nothing.
 */
package peter.mvn;

public interface Job {
    void act();
}
