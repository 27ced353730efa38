/*
 * Callback that receives each value a Timing run produces.
 */
package timing;

public interface  Act<T> {
    void act(T time) ;
}
