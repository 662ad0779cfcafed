// Moved out of TmdbMovieLoader.java (stays out of the build): kind 0 (a load action queued on a host's registry
// and wrapped in a flow) and kind 1 (compose-foundation's semantics actions for artwork) copy library internals that
// are not served here; no app code in the build builds them. Kind 2 (the TMDB lookup) stays in TmdbMovieLoader.java.
    /**
     * kind 0: primary is the host and extra is the roots list handed to LoadAction.
     */
    public TmdbMovieLoader(LoaderHost host, List roots, boolean preferTv) {
        this.kind = 0;
        this.primary = host;
        this.preferTv = preferTv;
        this.extra = roots;
    }

    /**
     * kind 1: primary is the artwork source and extra is the scope the artwork actions run in.
     */
    public TmdbMovieLoader(boolean preferTv, ArtworkSource artworkSource, CoroutineScope workScope) {
        this.kind = 1;
        this.preferTv = preferTv;
        this.primary = artworkSource;
        this.extra = workScope;
    }


        LoaderHost host;
            case 0:
                host = (LoaderHost) this.primary;
                List list2 = (List) this.extra;
                Emitter emitter = (Emitter) obj;
                LoadAction action = new LoadAction(host, list2, this.preferTv);
                // The same action instance is queued and wrapped in the returned flow, so both
                // refer to one load.
                host.registry.queue.enqueue(action);
                return new LoadFlow(host, 2, action);
            case 1:
                ArtworkSource artworkSource = (ArtworkSource) this.primary;
                CoroutineScope workScope = (CoroutineScope) this.extra;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // preferTv picks both the pair of semantics properties and the action codes, 0/1
                // or 2/3. Each property must stay paired with its code.
                if (this.preferTv) {
                    ArtworkAction firstAction = new ArtworkAction(artworkSource, workScope, 0);
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    receiver.set(SemanticsProperties.y, new AccessibilityAction(null, firstAction));
                    ArtworkAction secondAction = new ArtworkAction(artworkSource, workScope, 1);
                    receiver.set(SemanticsProperties.A, new AccessibilityAction(null, secondAction));
                } else {
                    ArtworkAction firstAction = new ArtworkAction(artworkSource, workScope, 2);
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    receiver.set(SemanticsProperties.z, new AccessibilityAction(null, firstAction));
                    ArtworkAction secondAction = new ArtworkAction(artworkSource, workScope, 3);
                    receiver.set(SemanticsProperties.B, new AccessibilityAction(null, secondAction));
                }
                return Unit.a;
