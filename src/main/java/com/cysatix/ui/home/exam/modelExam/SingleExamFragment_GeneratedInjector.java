/*
 * Declares the one method that performs member injection on a SingleExamFragment.
 */
package com.cysatix.ui.home.exam.modelExam;

public interface SingleExamFragment_GeneratedInjector {
  void injectSingleExamFragment(SingleExamFragment arg0);
}
