/*
 * Animates 50 down to 0 over 100 ms, printing each value to two decimals.
 */
package timing;

public class Main {
    public static void main(String[] args) {
        Timing t = new Timing(50, 0, 100, s -> s, r -> System.out.printf("%.2f\n", r));
        try {
            t.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
