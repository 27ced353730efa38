/*
 * Drives a float from start to end over duration milliseconds on its own thread, passing each step
 * through timingFunction and handing the result to act. start launches that thread, whose run
 * calls act: the optional before job, a loop that samples the clock roughly once a millisecond,
 * then the optional after job. The thread is made once in the constructor, so start works only
 * once; a second call throws IllegalThreadStateException.
 */
package timing;

import java.util.function.Function;

public class Timing implements Runnable {

    private Function<Float, Float> timingFunction;
    private float start;
    private float end;
    private int duration;
    private Act<Float> act;
    private Job before;
    private Job after;
    private Thread thread;

    public Timing(float start, float end, int duration, Function<Float, Float> timingFunction, Act<Float> act) {
        this.timingFunction = timingFunction;
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.act = act;
        this.before = null;
        this.after = null;
        this.thread = new Thread(this);
        this.thread.setName("timmer");
    }

    public Function<Float, Float> getTimingFunction() {
        return timingFunction;
    }

    public void setTimingFunction(Function<Float, Float> timingFunction) {
        this.timingFunction = timingFunction;
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Act<Float> getAct() {
        return act;
    }

    public void setAct(Act<Float> act) {
        this.act = act;
    }

    public Job getBefore() {
        return before;
    }

    public void setBefore(Job before) {
        this.before = before;
    }

    public Job getAfter() {
        return after;
    }

    public void setAfter(Job after) {
        this.after = after;
    }

    public void start() {
        this.thread.start();
    }

    public void act() {
        if (before != null)
            before.doJob();
        float d = duration;

        Long now, startTime = System.currentTimeMillis();
        try {
            do {
                // Elapsed time is clamped to duration, so the final step sends exactly end and the
                // loop stops after it. With start 50, end 0 and duration 100, 30 ms in gives res =
                // 0.3 * -50 + 50 = 35.
                now = Math.min(System.currentTimeMillis() - startTime, duration);
                // linear interpolation between start and end over the elapsed time
                float res = (now / d) * (end - start) + start;

                act.act(timingFunction.apply(res));

                Thread.sleep(1);

            } while (duration > now);
        } catch (InterruptedException e) {
            // An interrupt during sleep ends the loop early; after still runs.
            e.printStackTrace();
        }
        if (after != null)
            after.doJob();
    }

    @Override
    public void run() {
        act();
    }
}
