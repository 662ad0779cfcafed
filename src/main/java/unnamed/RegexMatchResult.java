/*
 * Wraps a java.util.regex Matcher together with its input. Group values are built on first request
 * and kept in groupsCache; range and value come straight from the matcher's current match.
 * nextMatch searches the same input again with a fresh matcher from the same pattern.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public av1 groupsCache;
    public final Matcher matcher;
    public final CharSequence input;
    public final bv1 groupCollection;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        this.matcher = matcher;
        this.input = charSequence;
        this.groupCollection = new bv1(0, this);
    }

    /**
     * First call builds the group list and caches it; later calls return that same instance.
     */
    public final List getGroups() {
        av1 av1Var = this.groupsCache;
        if (av1Var == null) {
            av1Var = new av1(this);
            this.groupsCache = av1Var;
        }
        return av1Var;
    }

    public final ig1 getRange() {
        Matcher matcher = this.matcher;
        // Built from the matcher's start and end of the current match.
        return ub1.L(matcher.start(), matcher.end());
    }

    public final String getGroupValue() {
        return this.matcher.group();
    }

    public final RegexMatchResult nextMatch() {
        Matcher matcher = this.matcher;
        // Searching resumes where the current match ended.
        int iEnd = matcher.end();
        // An empty match advances by one so the search cannot stall
        if (matcher.end() == matcher.start()) {
            iEnd++;
        }
        CharSequence charSequence = this.input;
        // When the resume point passes the input length there is nothing left: an empty match at
        // the end of "ab" gives 3, which exceeds 2, so null is returned.
        if (iEnd <= charSequence.length()) {
            // A new matcher is made from the same pattern rather than reusing the current one, so
            // this result's matcher keeps its match.
            Matcher nextMatcher = matcher.pattern().matcher(charSequence);
            return va1.z(nextMatcher, iEnd, charSequence);
        }
        return null;
    }
}
