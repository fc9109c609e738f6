package dao;

import java.util.Objects;

/**
 * A row of the Profile table: a player's nickname and the number of questions answered right.
 * An id of 0 lets the database pick the next one.
 */
public final class Profile {
    public final String name;
    public final int totalWin;
    public final int id;

    public Profile(String name, int totalWin, int id) {
        this.name = name;
        this.totalWin = totalWin;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile other = (Profile) obj;
        return id == other.id && totalWin == other.totalWin && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, totalWin, id);
    }
}
