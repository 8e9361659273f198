/*
 * Wraps WorkManager's WorkConstraintsTracker with a replaceable list of work specs; a spec is
 * looked up in that list by id and then checked.
 */
package app.support

import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec

/** Checks the constraints of tracked work specs with WorkManager's trackers. */
class ConstraintsTracker(trackers: Trackers, val listener: Any?) {
    private val tracker = WorkConstraintsTracker(trackers)
    private var specs: List<WorkSpec> = emptyList()

    fun replace(workSpecs: List<WorkSpec>) {
        // The list is swapped whole, not merged, so ids missing from the new list read as not met.
        specs = workSpecs
    }

    /** False when the spec is not tracked. */
    fun areAllConstraintsMet(workSpecId: String): Boolean {
        // Linear search; if two specs share an id, only the first one is checked.
        val spec = specs.firstOrNull { it.id == workSpecId } ?: return false
        return tracker.areAllConstraintsMet(spec)
    }
}
