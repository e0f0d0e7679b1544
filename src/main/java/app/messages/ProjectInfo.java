package app.messages;

public final class ProjectInfo extends L2.x_2 implements L2.Q {
    public static final ProjectInfo DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER = null;
    public String projectId_ = "";
    public String projectName_ = "";
    public String region_ = "";
    public String zone_ = "";
    static {
        final ProjectInfo defaultInstance = new ProjectInfo();
        DEFAULT_INSTANCE = defaultInstance;
        L2.x_2.R(ProjectInfo.class, defaultInstance);
    }

    public static final class ProjectInfoBuilder extends L2.x_2.a_2 implements L2.Q {
        public ProjectInfoBuilder() {
            super(ProjectInfo.getDefaultInstance());
        }

        // The marker argument is ignored.
        public ProjectInfoBuilder(final MethodKindSwitchMapLite methodKindSwitchMapLite) {
            this();
        }

        public ProjectInfoBuilder setProjectId(final String s) {
            this.j();
            ProjectInfo.applyProjectId((ProjectInfo) this.c, s);
            return this;
        }

        public ProjectInfoBuilder setProjectName(final String s) {
            this.j();
            ProjectInfo.applyProjectName((ProjectInfo) this.c, s);
            return this;
        }

        public ProjectInfoBuilder setRegion(final String s) {
            this.j();
            ProjectInfo.applyRegion((ProjectInfo) this.c, s);
            return this;
        }

        public ProjectInfoBuilder setZone(final String s) {
            this.j();
            ProjectInfo.applyZone((ProjectInfo) this.c, s);
            return this;
        }
    }

    public static void applyProjectId(final ProjectInfo message, final String s) {
        message.assignProjectId(s);
    }

    public static void applyZone(final ProjectInfo message, final String s) {
        message.assignZone(s);
    }

    public static void applyProjectName(final ProjectInfo message, final String s) {
        message.assignProjectName(s);
    }

    public static void applyRegion(final ProjectInfo message, final String s) {
        message.assignRegion(s);
    }

    public static ProjectInfoBuilder newBuilder() {
        return (ProjectInfoBuilder) DEFAULT_INSTANCE.p();
    }

    public final void assignProjectId(final String projectId_) {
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
    public final Object s(final L2.x_2.d_2 method, final Object o, final Object o2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProjectInfo();
            }
            case NEW_BUILDER: {
                return new ProjectInfoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                return L2.x_2.I(ProjectInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case GET_DEFAULT_INSTANCE: {
                return ProjectInfo.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                L2.Y parser = ProjectInfo.PARSER;
                if (parser == null) {
                    synchronized (ProjectInfo.class) {
                        parser = ProjectInfo.PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(ProjectInfo.DEFAULT_INSTANCE);
                            ProjectInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
