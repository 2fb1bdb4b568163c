/*
 * Adds no members to AnalyticsHelper; activities can extend it under this name and get exactly
 * AnalyticsHelper's behaviour.
 */
package app.util;

import app.bible.common.analytics.AnalyticsHelper;

public class  ThemeBaseActivity extends AnalyticsHelper {
}
