/*
 * Carries a request as a JCE struct with eight tagged fields, 0 through 7, which readFrom and
 * writeTo handle in the same tag order. The two byte arrays are optional in both directions.
 */
package CYTARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FreeProxyReq extends JceStruct
{
	public int appid;
	public long wid;
	public String uid;
	public String cmd;
	public int isp;
	public String msg;
	public byte buf[];
	public byte ex_buf[];

	public FreeProxyReq()
	{
		appid = 0;
		wid = 0L;
		uid = "";
		cmd = "";
		isp = 0;
		msg = "";
		buf = null;
		ex_buf = null;
	}

	public void readFrom(JceInputStream input)
	{
		appid = input.read(appid, 0, true);
		wid = input.read(wid, 1, true);
		uid = input.readString(2, true);
		cmd = input.readString(3, true);
		isp = input.read(isp, 4, true);
		msg = input.readString(5, true);
		// Tags 6 and 7 are read with false, unlike the first six, to match writeTo, which leaves
		// out null arrays. The static one-byte caches are the sample values passed in here.
		buf = input.read(cache_buf, 6, false);
		ex_buf = input.read(cache_ex_buf, 7, false);
	}

	public void writeTo(JceOutputStream output)
	{
		output.write(appid, 0);
		output.write(wid, 1);
		output.write(uid, 2);
		output.write(cmd, 3);
		output.write(isp, 4);
		output.write(msg, 5);
		if(buf != null)
			output.write(buf, 6);
		if(ex_buf != null)
			output.write(ex_buf, 7);
	}

	public FreeProxyReq(int appid, long wid, String uid, String cmd, int isp, String msg, byte buf[], byte ex_buf[])
	{
		// Defaults are set first and then overwritten by the arguments, so any null passed in
		// stays null.
		this.appid = 0;
		this.wid = 0L;
		this.uid = "";
		this.cmd = "";
		this.isp = 0;
		this.msg = "";
		this.buf = null;
		this.ex_buf = null;
		this.appid = appid;
		this.wid = wid;
		this.uid = uid;
		this.cmd = cmd;
		this.isp = isp;
		this.msg = msg;
		this.buf = buf;
		this.ex_buf = ex_buf;
	}

	static byte cache_buf[];
	static byte cache_ex_buf[];

	static 
	{
		cache_buf = (new byte[1]);
		cache_buf[0] = 0;
		cache_ex_buf = (new byte[1]);
		cache_ex_buf[0] = 0;
	}
}
