/*
 * Declares the method a component implements to inject a ChapterFragment.
 */
package com.cysatix.ui.chapter;

public interface ChapterFragment_GeneratedInjector {
  void injectChapterFragment(ChapterFragment chapterFragment);
}
