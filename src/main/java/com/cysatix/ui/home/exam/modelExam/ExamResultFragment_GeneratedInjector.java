/*
 * Declares the one method that performs member injection on an ExamResultFragment.
 */
package com.cysatix.ui.home.exam.modelExam;

public interface ExamResultFragment_GeneratedInjector {
  void injectExamResultFragment(ExamResultFragment arg0);
}
