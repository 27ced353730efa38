/*
 * Parameterless hook that Timing runs before or after its loop.
 */
package timing;

public interface  Job {
    void doJob() ;
}
