/*
 * Serializable cookie record with public name, value, path, domain and extra fields, formatted by
 * toString into a semicolon-separated string.
 */
package app.web.model;

import android.text.TextUtils;

import java.io.Serializable;

public class Cookie implements Serializable {
	public String name = "";// 键值对
	public String value = "";// 键值对
	public String path = "";
	public String domain = "";
	public String extra = "";// 额外信息

	public Cookie(String name, String value, String path, String domain) {
		this(name, value, path, domain, "");
	}

	public Cookie(String name, String value, String path, String domain, String extra) {
		this.name = name;
		this.value = value;
		this.path = path;
		this.domain = domain;
		this.extra = extra;
	}

	/**
	 * Returns "" for an empty name; an empty value, path or domain prints as "/", with null
	 * counting as empty. Example: name "a", value "1", path "", domain "x.com", extra "Secure"
	 * gives "a=1; PATH=/; DOMAIN=x.com; Secure; ".
	 */
	public String toString() {
		String cookieInfo = "";
		if (!TextUtils.isEmpty(name)) {
			StringBuilder sb = new StringBuilder(cookieInfo);
			sb.append(name).append("=").append(TextUtils.isEmpty(value) ? "/" : value).append("; ");
			sb.append("PATH").append("=").append(TextUtils.isEmpty(path) ? "/" : path).append("; ");
			sb.append("DOMAIN").append("=").append(TextUtils.isEmpty(domain) ? "/" : domain).append("; ");
			if (!TextUtils.isEmpty(extra)) {
				sb.append(extra);
				// Extra text ending in ";" just gets a space, so the string ends in "; " exactly
				// once.
				if (sb.toString().endsWith(";")) {
					sb.append(" ");
				} else {
					if (!sb.toString().endsWith("; ")) {
						sb.append("; ");
					}
				}
			}
			cookieInfo = sb.toString();
		}
		return cookieInfo;
	}
}
