package unnamed;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class MovieCalendarDay {
    public static final MovieCalendarDayCompanion Companion = new MovieCalendarDayCompanion();
    public static final LazyValue[] childSerializers;
    public final String date;
    public final boolean isToday;
    public final String label;
    public final List movies;
    public final String weekday;

    static {
        SerializerProvider provider = new SerializerProvider(23);
        // Slots follow the field order date, label, weekday, isToday, movies. Only movies, at
        // index 4, needs a child serializer, created lazily on first use.
        childSerializers = new LazyValue[]{null, null, null, null, CoreUtils.lazy(LazyMode.PUBLICATION, provider)};
    }

    /**
     * Null arguments throw NullPointerException. weekday starts empty and isToday starts false.
     */
    public MovieCalendarDay(String date, String label, List movies) {
        date.getClass();
        label.getClass();
        movies.getClass();
        this.date = date;
        this.label = label;
        this.weekday = "";
        this.isToday = false;
        this.movies = movies;
    }

    /**
     * Each bit of presenceMask marks a field as present: 1 date, 2 label, 4 weekday, 8 isToday, 16
     * movies. Absent fields get "", false or an empty list. For example, mask 3 keeps only date
     * and label.
     */
    public MovieCalendarDay(int presenceMask, String date, String label, String weekday, boolean isToday, List movies) {
        this.date = (presenceMask & 1) == 0 ? "" : date;
        if ((presenceMask & 2) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((presenceMask & 4) == 0) {
            this.weekday = "";
        } else {
            this.weekday = weekday;
        }
        if ((presenceMask & 8) == 0) {
            this.isToday = false;
        } else {
            this.isToday = isToday;
        }
        if ((presenceMask & 16) == 0) {
            this.movies = EmptyList.INSTANCE;
        } else {
            this.movies = movies;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieCalendarDay)) {
            return false;
        }
        MovieCalendarDay movieCalendarDay = (MovieCalendarDay) obj;
        // All five fields take part, matching the fields used in hashCode.
        if (!UiHelpers.safeEquals(this.date, movieCalendarDay.date) || !UiHelpers.safeEquals(this.label, movieCalendarDay.label) || !UiHelpers.safeEquals(this.weekday, movieCalendarDay.weekday) || this.isToday != movieCalendarDay.isToday || !UiHelpers.safeEquals(this.movies, movieCalendarDay.movies)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash combines the same five fields that equals compares, so equal days always hash
        // equally.
        return this.movies.hashCode() + HashHelper.mixBoolean(HashHelper.mixString(HashHelper.mixString(this.date.hashCode() * 31, 31, this.label), 31, this.weekday), 31, this.isToday);
    }

    public final String toString() {
        return "MovieCalendarDay(date=" + this.date + ", label=" + this.label + ", weekday=" + this.weekday + ", is_today=" + this.isToday + ", movies=" + this.movies + ")";
    }
}
