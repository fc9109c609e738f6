/*
 * Holds a pair of start and end long values, with value equality, hashing and a text form over
 * both.
 */
package app.attribution;

public final class TimingValues {

    public long endTime;
    public long startTime = -1;

    public TimingValues() {
        this(0);
    }
    /**
     * The argument is ignored. With the field initializer for startTime, both values begin at -1.
     */
    public TimingValues(int i) {
        this.endTime = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean valid = true;
        if (this != other) {
            if (!(other instanceof TimingValues)) {
                valid = false;
            } else {
                TimingValues otherTimingValues = (TimingValues) other;
                if (this.startTime != otherTimingValues.startTime) {
                    valid = false;
                } else {
                    valid = this.endTime == otherTimingValues.endTime;
                }
            }
        }
        return valid;
    }

    @Override
    public final int hashCode() {
        long start = this.startTime;
        long end = this.endTime;
        // For a fresh instance both values are -1. Long.hashCode folds the high 32 bits into the
        // low 32 bits, 0xFFFFFFFF xor 0xFFFFFFFF, which gives 0, so the result is 0*31+0 = 0.
        return (Long.hashCode(start) * 31) + Long.hashCode(end);
    }

    @Override
    public final String toString() {
        long start = this.startTime;
        long end = this.endTime;
        return "TimingValues(start=" + start + ", end=" + end + ")";
    }
}
