/*
 * Empty final class with no members, state or behavior.
 */
package com.welnoren.chatgpt_openai.base.crashreport;

public final class CrashReportHelper {
}
