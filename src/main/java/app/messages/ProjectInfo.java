/*
 * Holds four string fields of a protobuf lite message and supplies its builder, default instance
 * and runtime hooks. Writes go from ProjectInfoBuilder's setters through copyOnWrite and the
 * static apply helpers into the assign methods on the builder's working copy. The protobuf runtime
 * reaches creation, builder, schema, default-instance and parser requests through dynamicMethod,
 * which picks a branch by MethodToInvoke. The default instance is built and registered once at
 * class initialization, and the parser is created lazily and then shared.
 */
package app.messages;

public final class ProjectInfo extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ProjectInfo DEFAULT_INSTANCE;
    /**
     * Set lazily under the class lock in the GET_PARSER branch. It is volatile so that a thread
     * reading it outside the lock sees a fully constructed parser.
     */
    public static volatile com.google.protobuf.Parser PARSER = null;
    public String projectId_ = "";
    public String projectName_ = "";
    public String region_ = "";
    public String zone_ = "";
    static {
        // DEFAULT_INSTANCE is assigned before registration, so the runtime's lookup for
        // ProjectInfo.class and getDefaultInstance return the same object.
        final ProjectInfo defaultInstance = new ProjectInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ProjectInfo.class, defaultInstance);
    }

    public static final class ProjectInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public ProjectInfoBuilder() {
            // Starts from the shared default instance. Each setter calls copyOnWrite before
            // writing, so writes land on the builder's own copy.
            super(ProjectInfo.getDefaultInstance());
        }

        // The marker argument is ignored.
        public ProjectInfoBuilder(final MethodKindSwitchMapLite methodKindSwitchMapLite) {
            this();
        }

        public ProjectInfoBuilder setProjectId(final String value) {
            // copyOnWrite must come first so the write goes to a private copy rather than to a
            // message this builder has already produced through build.
            this.copyOnWrite();
            ProjectInfo.applyProjectId((ProjectInfo) this.instance, value);
            return this;
        }

        public ProjectInfoBuilder setProjectName(final String value) {
            this.copyOnWrite();
            ProjectInfo.applyProjectName((ProjectInfo) this.instance, value);
            return this;
        }

        public ProjectInfoBuilder setRegion(final String value) {
            this.copyOnWrite();
            ProjectInfo.applyRegion((ProjectInfo) this.instance, value);
            return this;
        }

        public ProjectInfoBuilder setZone(final String value) {
            this.copyOnWrite();
            ProjectInfo.applyZone((ProjectInfo) this.instance, value);
            return this;
        }
    }

    /**
     * These static helpers give the builder a single path into the instance assign methods, and
     * each forwards its value unchanged.
     */
    public static void applyProjectId(final ProjectInfo message, final String value) {
        message.assignProjectId(value);
    }

    public static void applyZone(final ProjectInfo message, final String value) {
        message.assignZone(value);
    }

    public static void applyProjectName(final ProjectInfo message, final String value) {
        message.assignProjectName(value);
    }

    public static void applyRegion(final ProjectInfo message, final String value) {
        message.assignRegion(value);
    }

    /**
     * createBuilder has the runtime call dynamicMethod with NEW_BUILDER, and that branch returns a
     * ProjectInfoBuilder, which is why this cast holds.
     */
    public static ProjectInfoBuilder newBuilder() {
        return (ProjectInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void assignProjectId(final String projectId_) {
        // Calling getClass() on null throws NullPointerException, so a null never replaces the
        // field. For example, setProjectId(null) fails here, after copyOnWrite has already run.
        projectId_.getClass();
        this.projectId_ = projectId_;
    }

    public final void assignZone(final String zone_) {
        zone_.getClass();
        this.zone_ = zone_;
    }

    public final void assignProjectName(final String projectName_) {
        projectName_.getClass();
        this.projectName_ = projectName_;
    }

    public final void assignRegion(final String region_) {
        region_.getClass();
        this.region_ = region_;
    }

    public static ProjectInfo getDefaultInstance() {
        return ProjectInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProjectInfo();
            }
            case NEW_BUILDER: {
                // The null argument only selects the marker constructor, which delegates to the
                // no-argument one, so the builder starts from DEFAULT_INSTANCE.
                return new ProjectInfoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(ProjectInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case GET_DEFAULT_INSTANCE: {
                return ProjectInfo.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read under the class lock stops two racing threads from each creating a parser.
                // The parser is built around DEFAULT_INSTANCE.
                com.google.protobuf.Parser parser = ProjectInfo.PARSER;
                if (parser == null) {
                    synchronized (ProjectInfo.class) {
                        parser = ProjectInfo.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(ProjectInfo.DEFAULT_INSTANCE);
                            ProjectInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized (1), and the SET branch below ignores
                // its arguments, so no initialization result is cached.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Reached by any MethodToInvoke constant that none of the branches above handles.
                throw new UnsupportedOperationException();
            }
        }
    }
}
