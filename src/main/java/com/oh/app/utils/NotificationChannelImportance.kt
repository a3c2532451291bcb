/*
 * Marker annotation with no members that exists only in source, not in compiled classes.
 */
package com.oh.app.utils

@Retention(AnnotationRetention.SOURCE)
annotation class NotificationChannelImportance
