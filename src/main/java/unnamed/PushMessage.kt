/*
 * Push payload carried to listeners: optional title and content, plus string extras.
 */
package unnamed

class PushMessage(val title: String?, val content: String?, val extras: HashMap<String, String>)
