// Stand-in for an outside view's click handler (named only by the merged click class, kind 11) under the name called.
package handlers

interface ClickHandler
