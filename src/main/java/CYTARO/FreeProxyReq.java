package CYTARO;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class FreeProxyReq extends g_2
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

	/**
	 * Tags 0 to 7 must match writeTo. Tags 0 to 5 are read as required; buf and ex_buf at tags 6
	 * and 7 are optional.
	 */
	public void readFrom(e_2 input)
	{
		appid = input.a(appid, 0, true);
		wid = input.a(wid, 1, true);
		uid = input.b(2, true);
		cmd = input.b(3, true);
		isp = input.a(isp, 4, true);
		msg = input.b(5, true);
		buf = input.a(cache_buf, 6, false);
		ex_buf = input.a(cache_ex_buf, 7, false);
	}

	public void writeTo(f_2 output)
	{
		output.a(appid, 0);
		output.a(wid, 1);
		output.a(uid, 2);
		output.a(cmd, 3);
		output.a(isp, 4);
		output.a(msg, 5);
		// A null array is left out of the output, so a reader sees tag 6 or 7 as absent.
		if(buf != null)
			output.a(buf, 6);
		if(ex_buf != null)
			output.a(ex_buf, 7);
	}

	public FreeProxyReq(int appid, long wid, String uid, String cmd, int isp, String msg, byte buf[], byte ex_buf[])
	{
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

	/**
	 * These one-byte arrays are passed to readFrom for tags 6 and 7. They are static and shared,
	 * so nothing should write into them.
	 */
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
