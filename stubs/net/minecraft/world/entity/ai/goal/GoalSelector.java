// Stand-in for the game's GoalSelector: a goal starts when it can be used, ticks while it can go on, then stops.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
	}

	private final List<Entry> entries = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		entries.add(new Entry(priority, goal));
		entries.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void removeAllGoals(Predicate<Goal> filter) {
		entries.removeIf(e -> {
			boolean remove = filter.test(e.goal);
			if (remove && e.running) e.goal.stop();
			return remove;
		});
	}

	public List<Goal> getGoals() { return entries.stream().map(e -> e.goal).toList(); }

	/**
	 * Priority only sets the order and flags are ignored, so goals run side by side, while the
	 * game stops a goal when a higher-priority goal sharing a flag starts.
	 */
	public void tick() {
		for (Entry e : List.copyOf(entries)) {
			if (e.running && !e.goal.canContinueToUse()) { e.running = false; e.goal.stop(); }
			if (!e.running && e.goal.canUse()) { e.running = true; e.goal.start(); }
			if (e.running) e.goal.tick();
		}
	}
}
