package app.util;

import app.resource.base.AnalyticsHelper;

public class  ThemeBaseActivity extends AnalyticsHelper {
}
