/*
 * Holds three captured values and an int id, and invoke dispatches on that id to one of several UI
 * bodies, each receiving a t21 as p1 and an Integer as p2. The constructors differ only in which
 * argument goes into which field. The first constructor fixes the id at 12 and stores the name in
 * first, the o22 in second and the action in third. Each branch casts first, second and third to
 * the types its body expects, so an id paired with wrongly typed captures fails with
 * ClassCastException when invoke runs. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareItem;
import io.welmenia.android.core.model.SiteContact;
import io.welmenia.android.core.model.UpdateInfo;
import io.welmenia.android.core.model.UserProfile;

import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda2 implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int lambdaId;
    /**
     * Captured values whose runtime types depend on lambdaId; nothing checks them until the casts
     * inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the instance for the default branch: 12 matches no case label, so invoke falls
     * through to default, which reads the name from first, the o22 from second and the action from
     * third.
     */
    public ComposeLambda2(String defaultName, Function0<Object> action, o22 profileState) {
        lambdaId = 12;
        this.first = defaultName;
        this.third = action;
        this.second = profileState;
    }

    public ComposeLambda2(Object first, Object second, Object third, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposeLambda2(Object first, Object second, Object third, int marker, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts action in third and content in second, matching the slots the cases read as the
     * Function0 and the second captured value.
     */
    public ComposeLambda2(Object first, Function0<Object> action, Function<Object> content, int marker, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.third = action;
        this.second = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.lambdaId;
        // Each branch compares this value by identity with what composer.P() returns; on a match
        // it creates a fresh callback and passes it to composer.k0.
        r5 emptyValueSentinel = p40.a;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    // p2 is only cast, which throws if it is not an Integer; the int given to
                    // ContactSection comes from dc1.V(1), not from p2.
                    u scope = (u) first;
                    SiteContact contact = (SiteContact) second;
                    Function0<Object> action = (Function0<Object>) third;
                    t21 composer = (t21) p1;
                    ((Integer) p2).getClass();
                    AboutSections.ContactSection(scope, contact, action, composer, dc1.V(1));
                    return unit;
                }
            case 1:
                {
                    o22 firstState = (o22) first;
                    o22 secondState = (o22) second;
                    o22 thirdState = (o22) third;
                    t21 composer = (t21) p1;
                    int flags = (Integer) p2;
                    // S receives bit 0 of flags and whether the low two bits differ from 2. For
                    // flags 2 the arguments are 0 and false; for flags 3 they are 1 and true. When
                    // S returns false, only V runs and none of the three fields is emitted.
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        ez rowPolicy = cz.a(new lg(8.0F, true, new ss(7)), kp2.x, composer, 6);
                        // Long.hashCode folds the 64-bit T into an int as the upper half xor the
                        // lower half; for T = (1L << 32) | 5 the result is 4.
                        int keyHash = Long.hashCode(composer.T);
                        kg2 locals = composer.l();
                        ez1 modifier = bq3.P(composer, bz1.b);
                        j40.c.getClass();
                        i50 factory = i40.b;
                        // d0, then k(factory) or n0 depending on the S field, comes before the
                        // yc1.J calls that pass rowPolicy, locals, the key hash and modifier; the
                        // p(true) call after the third field ends this sequence.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        yc1.J(i40.e, composer, rowPolicy);
                        yc1.J(i40.d, composer, locals);
                        Integer keyHashValue = keyHash;
                        yc1.J(i40.f, composer, keyHashValue);
                        yc1.E(composer, i40.g);
                        yc1.J(i40.c, composer, modifier);
                        String firstValue = (String) firstState.getValue();
                        Object firstOnChange = composer.P();
                        if (firstOnChange == emptyValueSentinel) {
                            // ActionLambda ids 5, 6 and 7 bind the three callbacks to firstState,
                            // secondState and thirdState respectively.
                            firstOnChange = new ActionLambda(firstState, 5);
                            composer.k0(firstOnChange);
                        }
                        pd1.a(firstValue, (Function1<Object, Object>) firstOnChange, null, false, null, ItemCards.firstInputLabel, null, null, null, true, 0, 0, null, null, composer,
                                1572912, 12582912, 8257468);
                        String secondValue = (String) secondState.getValue();
                        Object secondOnChange = composer.P();
                        if (secondOnChange == emptyValueSentinel) {
                            secondOnChange = new ActionLambda(secondState, 6);
                            composer.k0(secondOnChange);
                        }
                        pd1.a(secondValue, (Function1<Object, Object>) secondOnChange, null, false, null, ItemCards.secondInputLabel, null, null, null, true, 0, 0, null, null, composer,
                                1572912, 12582912, 8257468);
                        String thirdValue = (String) thirdState.getValue();
                        Object thirdOnChange = composer.P();
                        if (thirdOnChange == emptyValueSentinel) {
                            thirdOnChange = new ActionLambda(thirdState, 7);
                            composer.k0(thirdOnChange);
                        }
                        // This field differs from the first two in the tenth argument (false
                        // instead of true), the twelfth (3 instead of 0) and the last two int
                        // masks.
                        pd1.a(thirdValue, (Function1<Object, Object>) thirdOnChange, null, false, null, ItemCards.thirdInputLabel, null, null, null, false, 0, 3, null, null, composer,
                                1572912, 805306368, 7864252);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    RequestItem item = (RequestItem) first;
                    Function0<Object> action = (Function0<Object>) third;
                    Function3<Object, Object, Object, Object> handler = (Function3<Object, Object, Object, Object>) second;
                    t21 composer = (t21) p1;
                    ((Integer) p2).getClass();
                    // 1 | 48 evaluates to 49, the value handed to dc1.V; the ShareItemCard branch
                    // below passes the same value.
                    ItemCards.RequestItemCard(item, action, handler, composer, dc1.V(1 | 48));
                    return unit;
                }
            case 3:
                {
                    ShareItem item = (ShareItem) first;
                    Function0<Object> action = (Function0<Object>) third;
                    Function3<Object, Object, Object, Object> handler = (Function3<Object, Object, Object, Object>) second;
                    t21 composer = (t21) p1;
                    ((Integer) p2).getClass();
                    ItemCards.ShareItemCard(item, action, handler, composer, dc1.V(1 | 48));
                    return unit;
                }
            case 5:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    t21 composer = (t21) p1;
                    ((Integer) p2).getClass();
                    // 1 | 438 evaluates to 439.
                    ProfileComposables.DetailRow(firstText, secondText, thirdText, composer, dc1.V(1 | 438));
                    return unit;
                }
            case 8:
                {
                    UpdateInfo info = (UpdateInfo) first;
                    we2 handler = (we2) second;
                    o22 state = (o22) third;
                    t21 composer = (t21) p1;
                    int flags = (Integer) p2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // Unlike case 1, the callback is rebuilt not only when P returns the
                        // sentinel but also when h(info) returns true, so the new CardActionLambda
                        // (id 12) captures this instance's info, handler and state.
                        boolean changed = composer.h(info);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == emptyValueSentinel) {
                            rememberedValue = new CardActionLambda(info, handler, state, 12);
                            composer.k0(rememberedValue);
                        }
                        xi.y((Function0<Object>) rememberedValue, null, false, null, null, null, UpdateContents.updateButtonLabel, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    String name = (String) first;
                    Function0<Object> action = (Function0<Object>) third;
                    // The o22 from second is held as ya3 and read through getValue; the result is
                    // cast to UserProfile and may be null.
                    ya3 profileState = (o22) second;
                    t21 composer = (t21) p1;
                    int flags = (Integer) p2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // name starts as the string captured in first and is replaced only when
                        // both the profile and its username are non-null. For example, a profile
                        // with username u1 shows u1, while a null profile or null username keeps
                        // the captured name.
                        UserProfile profile = (UserProfile) profileState.getValue();
                        if (profile != null) {
                            String username = profile.getUsername();
                            if (username != null) {
                                name = username;
                            }
                        }
                        // UserNameRow receives a literal 0 as its final int, not a dc1.V result as
                        // in cases 0, 2, 3 and 5.
                        ProfileComposables.UserNameRow(name, action, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
