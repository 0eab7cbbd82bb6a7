/*
 * Serializable holder for a page description: a business string, a hidden flag, page name, title,
 * index and a light-content flag. Only business and hidden have setters, so the other four can be
 * filled only through deserialization or reflection.
 */
package com.welvilin.fitness.data;

import java.io.Serializable;

public class WebInteractiveBean implements Serializable {

   private String business;
   private boolean isHidden;
   private String pageName;
   private String pageTitle;
   private int index;
   private boolean isLightContent;

   public String getBusiness() {
      return business;
   }

   public void setBusiness(String business) {
      this.business = business;
   }

   public boolean isHidden() {
      return isHidden;
   }

   public void setHidden(boolean hidden) {
      isHidden = hidden;
   }

   public String getPageName() {
      return pageName;
   }

   public String getPageTitle() {
      return pageTitle;
   }

   public int getIndex() {
      return index;
   }

   public boolean isLightContent() {
      return isLightContent;
   }

   /**
    * The output leaves out business, so two beans that differ only in business print the same.
    */
   @Override
   public String toString() {
      return "WebInteractiveBean{" +
              "isHidden=" + isHidden +
              ", pageName='" + pageName + '\'' +
              ", pageTitle='" + pageTitle + '\'' +
              ", index=" + index +
              ", isLightContent=" + isLightContent +
              '}';
   }
}
