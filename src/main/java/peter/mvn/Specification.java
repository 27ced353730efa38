package peter.mvn;

/**
 * One entry of a series' specifications; DeviceSeries only keeps a list of them.
 */
public class Specification {
}
