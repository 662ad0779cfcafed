// Moved out of ComposeLambda2.java (stays out of the build): kinds 4 (a Box whose modifier reports to a state, as
// material3's menu boxes do), 6 and 7 (content of library composables behind the merged holders fv1 and so), 9
// (navigation-compose's LocalOwnersProvider: r32 is the NavBackStackEntry), 10 and 11 (foundation's scrolling); those
// libraries are not served here and no app code builds these kinds.
            case 4:
                {
                    ez1 modifier = (ez1) first;
                    o22 state = (o22) second;
                    s20 content = (s20) third;
                    t21 composer = (t21) p1;
                    int flags = (Integer) p2;
                    // The second argument to S is false when the low two flag bits equal 2, for
                    // example flags 2. When S returns false, V() runs in place of the body.
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // This slot has no keys, so the ActionLambda over state is created once
                        // and kept.
                        Object callback = composer.P();
                        if (callback == emptyValueSentinel) {
                            callback = new ActionLambda(state, 8);
                            composer.k0(callback);
                        }
                        ez1 combined = so.U(modifier, (Function1) callback);
                        ov1 boxPolicy = ap.c(kp2.l, true);
                        int keyHash = Long.hashCode(composer.T);
                        kg2 locals = composer.l();
                        ez1 materialized = bq3.P(composer, combined);
                        j40.c.getClass();
                        i50 factory = i40.b;
                        // The calls run in a fixed order: d0, then k(factory) or n0() depending on
                        // composer.S, then five yc1 calls with the policy, locals, key hash and
                        // materialized modifier, then the content, then p(true).
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        yc1.J(i40.e, composer, boxPolicy);
                        yc1.J(i40.d, composer, locals);
                        Integer keyHashValue = keyHash;
                        yc1.J(i40.f, composer, keyHashValue);
                        yc1.E(composer, i40.g);
                        yc1.J(i40.c, composer, materialized);
                        content.invoke(composer, Integer.valueOf(0));
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    ez1 modifier = (ez1) first;
                    fj3 state = (fj3) second;
                    s20 content = (s20) third;
                    t21 composer = (t21) p1;
                    ((Integer) p2).getClass();
                    // The changed value passed on is dc1.V(385), that is 1 and 384 combined.
                    fv1.f(modifier, state, content, composer, dc1.V(1 | 384));
                    return unit;
                }
            case 7:
                {
                    String text = (String) first;
                    List list = (List) second;
                    Function1 callback = (Function1) third;
                    t21 composer = (t21) p1;
                    ((Integer) p2).getClass();
                    // Here the combined bits are 1 and 6, so dc1.V gets 7.
                    so.u(text, list, callback, composer, dc1.V(1 | 6));
                    return unit;
                }
            case 9:
                {
                    r32 state = (r32) first;
                    dx2 holder = (dx2) second;
                    s20 content = (s20) third;
                    t21 composer = (t21) p1;
                    ((Integer) p2).getClass();
                    o81.b(state, holder, content, composer, dc1.V(1 | 384));
                    return unit;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    k13 controller = (k13) second;
                    r32 state = (r32) third;
                    float floatValue = (Float) p1;
                    ((Float) p2).getClass();
                    // Each call builds a new u42 from the incoming float, the controller and the
                    // state, and hands it to i14.N with the scope.
                    i14.N(scope, null, null, new u42(floatValue, controller, state, null), 3);
                    return unit;
                }
            case 11:
                {
                    cs2 offsetHolder = (cs2) first;
                    b03 logic = (b03) second;
                    zz2 scrollScope = (zz2) third;
                    float floatValue = (Float) p1;
                    ((Float) p2).getClass();
                    // offsetHolder.k holds what has been applied so far, and the input is measured
                    // against it: with k at 10 and p1 at 25, logic.d gets 15. The value that comes
                    // back through logic.g and logic.d is added to k, so the next call starts from
                    // the new total.
                    long delta = logic.h(logic.d(floatValue - offsetHolder.k));
                    b03 scopeLogic = scrollScope.a;
                    float consumed = logic.d(logic.g(scopeLogic.c(scopeLogic.k, delta, 1)));
                    offsetHolder.k += consumed;
                    return unit;
                }
