package app.base.lib.util.init;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ids of a process's start-up steps: the primary ones run first, in the order they were
 * added, then the secondary ones. A subclass maps each id to its step; a null step is skipped.
 */
public abstract class InitStepRegistry {

    private final List<Integer> primarySteps = new ArrayList<>();
    private final List<Integer> secondarySteps = new ArrayList<>();

    protected void addPrimarySteps(int[] stepIds) {
        for (int id : stepIds) {
            primarySteps.add(id);
        }
    }

    protected void addSecondarySteps(int[] stepIds) {
        for (int id : stepIds) {
            secondarySteps.add(id);
        }
    }

    public abstract Initializer createStep(int stepId);

    /** Runs the primary steps, then the secondary ones, on the calling thread. */
    public void run() {
        runSteps(primarySteps);
        runSteps(secondarySteps);
    }

    private void runSteps(List<Integer> stepIds) {
        for (int id : stepIds) {
            Initializer step = createStep(id);
            if (step != null) {
                step.doStep();
            }
        }
    }
}
