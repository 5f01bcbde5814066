/*
 * Declares the method a component implements to inject an ExamFragment.
 */
package com.cysatix.ui.home.exam;

public interface ExamFragment_GeneratedInjector {
  void injectExamFragment(ExamFragment examFragment);
}
