/*
 * Declares the method a component implements to inject a WhatsAppFragment.
 */
package com.cysatix.ui.help;

public interface WhatsAppFragment_GeneratedInjector {
  void injectWhatsAppFragment(WhatsAppFragment whatsAppFragment);
}
